/*
 * Starts the download on a new thread when the update dialog's OK button is pressed, keeping the
 * network read off the main thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.drarinor.language.apk.view.ApkManage;

public final class ApkUpdateListener implements DialogInterface.OnClickListener {
    final ApkManage manage;

    public ApkUpdateListener(ApkManage manage) {
        super();
        this.manage = manage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new ApkDownloadTask(manage)).start();
    }
}
