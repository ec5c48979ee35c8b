package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.drarinor.language.ui.MenuActivity;
import com.drarinor.language.ui.WelecomActivity;

public final class WelcomeHandler extends Handler {
    final WelecomActivity activity;

    /**
     * The no-argument Handler binds to the looper of the creating thread, so handleMessage runs
     * there whichever thread sends.
     */
    public WelcomeHandler(WelecomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message content is ignored; nothing happens until the waiting flag is set.
        if (WelecomActivity.isWaiting(activity)) {
            Intent intent = new Intent(activity.getApplicationContext(), MenuActivity.class);
            activity.startActivity(intent);
            // Finishing removes the welcome screen, so Back does not return to it; the message still
            // pending (the 2-second one, when the save ended first) is dropped so the menu opens once.
            activity.finish();
            removeMessages(0);
        }
    }
}
