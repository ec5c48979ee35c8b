/*
 * Runs on its own thread once the update is accepted: it copies the file at apkUrl into a private
 * file named by the target file name, then asks the system to open that file as a package through
 * a content URI that ApkProvider serves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drarinor.language.apk.view.ApkManage;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class ApkDownloadTask implements Runnable {
    final ApkManage manage;

    public ApkDownloadTask(ApkManage manage) {
        super();
        this.manage = manage;
    }

    /**
     * Saves apkUrl under the target file name in the app's files, then hands it to the installer
     * through ApkProvider.
     */
    @Override
    public void run() {
        Context context = ApkManage.getContext(manage);
        String fileName = ApkManage.getTargetFileName(manage);
        try {
            InputStream is = new URL(ApkManage.getProperties(manage).getProperty("apkUrl")).openStream();
            // MODE_PRIVATE overwrites any earlier download of the same name.
            OutputStream os = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            byte[] buffer = new byte[8192];
            int count;
            // Writes only the count bytes each read returned, so a short last chunk adds no stale
            // bytes.
            while ((count = is.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            os.close();
            is.close();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus .apk; Uri.encode keeps the file name one path
            // segment even if it holds spaces or slashes.
            intent.setDataAndType(Uri.parse("content://" + context.getPackageName() + ".apk/" + Uri.encode(fileName)), "application/vnd.android.package-archive");
            // NEW_TASK since the context needn't be an activity; the grant lets the installer read
            // the URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure ends the task with no install.
            e.printStackTrace();
        }
    }
}
