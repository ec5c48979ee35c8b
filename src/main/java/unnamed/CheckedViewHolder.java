/*
 * A plain holder for one row's CheckedTextView, set and read by callers.
 */
package unnamed;

public final class CheckedViewHolder {
    public android.widget.CheckedTextView checkView;
}
