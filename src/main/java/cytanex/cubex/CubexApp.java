package cytanex.cubex;

import android.app.Application;

import cytanex.cubex.utils.AppPrefs;

public class CubexApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.load(this);
    }
}
