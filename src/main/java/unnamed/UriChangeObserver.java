package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final wg emitterIo;

    public UriChangeObserver(wg emitterIo, Handler handler) {
        super(handler);
        this.emitterIo = emitterIo;
    }

    /**
     * Every change emits Unit.INSTANCE to emitterIo. selfChange and uri are ignored, so listeners only
     * learn that something changed.
     */
    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        emitterIo.r(Unit.INSTANCE);
    }
}
