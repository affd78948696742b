// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback, with DefaultEmojiCompatConfig.create.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

public abstract class EmojiLoadCallback {
    public abstract void onFailed(Throwable error);

    // A config for the system emoji font provider, or null when the device has none.
    public static FontEmojiConfig createFontConfig(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Uses only the authority; emoji2 builds a FontRequest from the provider's package
                // and signatures.
                return new FontEmojiConfig(new FontMetadataLoader(info.providerInfo.authority));
            }
        }
        return null;
    }
}
