// Stand-in for the data-binding runtime (not served on Maven Central): the component marker type.
package androidx.databinding;

public interface DataBindingComponent {
}
