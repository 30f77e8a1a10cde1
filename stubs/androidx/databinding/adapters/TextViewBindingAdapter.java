// Stand-in for the data-binding runtime (not served on Maven Central): the text setter bound layouts call.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Spanned text matches by characters here; the library uses equals.
        if (text != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
