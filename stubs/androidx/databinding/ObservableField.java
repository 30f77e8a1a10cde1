// Stand-in for the data-binding runtime (not served on Maven Central): a value holder that tells observers of changes.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    /**
     * The library also has a no-argument constructor.
     */
    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
