/*
 * Holds one row's title and subtitle text views in public fields.
 */
package unnamed;

public final class TextViewHolder {
    public android.widget.TextView titleView;
    public android.widget.TextView subtitleView;
}
