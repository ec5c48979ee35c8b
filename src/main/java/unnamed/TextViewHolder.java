package unnamed;

public final class TextViewHolder {
    public android.widget.TextView titleView;
    public android.widget.TextView subtitleView;

    private TextViewHolder() {
    }

    /**
     * The byte argument is ignored; it only opens the private constructor.
     */
    public TextViewHolder(byte b) {
        this();
    }
}
