/*
 * Main-thread end of the version check: it passes changeAd and imgUrl to the listener, then
 * compares the versionCode carried in arg1 with the installed one and, if newer, shows a dialog
 * whose OK button starts the download through ApkUpdateListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.drarinor.language.apk.view.ApkManage;
import com.xing.jcywjuzi.R;

import java.util.Properties;

public final class ApkCheckHandler extends Handler {
    final ApkManage manage;

    public ApkCheckHandler(ApkManage manage) {
        // super() binds the handler to the looper of the thread that builds it, which is the
        // thread that called ApkManage.check.
        super();
        this.manage = manage;
    }

    /**
     * arg1 holds the check file's versionCode; the update is offered only when it is above this app's.
     */
    @Override
    public void handleMessage(Message msg) {
        Properties properties = ApkManage.getProperties(manage);
        // parseBoolean gives false for a missing changeAd, and imgUrl is null when absent.
        ApkManage.getLinstenner(manage).onRecieve(Boolean.parseBoolean(properties.getProperty("changeAd")), properties.getProperty("imgUrl"));
        Context context = ApkManage.getContext(manage);
        try {
            // versionCode 7 in the file against an installed 6 shows the dialog; 6 or lower shows
            // nothing.
            if (msg.arg1 > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                new AlertDialog.Builder(ApkManage.getView(manage).getContext())
                        .setMessage(R.string.update_message)
                        .setPositiveButton(android.R.string.ok, new ApkUpdateListener(manage))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
