package unnamed;

import com.drarinor.language.apk.view.ApkManage;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public final class ApkCheckTask implements Runnable {
    final ApkManage manage;

    public ApkCheckTask(ApkManage manage) {
        super();
        this.manage = manage;
    }

    @Override
    public void run() {
        try {
            InputStream is = new URL(ApkManage.getCheckFileUrl(manage)).openStream();
            Properties properties = new Properties();
            properties.load(is);
            is.close();
            int versionCode = Integer.parseInt(properties.getProperty("versionCode").trim());
            ApkManage.setProperties(manage, properties);
            // The handler runs on the main thread, after the caller's onCreate has returned.
            ApkManage.getHandler(manage).obtainMessage(0, versionCode, 0).sendToTarget();
        } catch (Exception e) {
            // A check file that can't be read or parsed changes nothing.
            e.printStackTrace();
        }
    }
}
