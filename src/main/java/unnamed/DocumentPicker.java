/*
 * Runs the system document picker through MainActivity.startForResult and does the file I/O in the
 * result callback. Outcomes reach the caller only through the given callbacks: when reading, the
 * text or a failure message; when writing, a message either way.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.netwarden.firewall.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

// Files the user picks through Android's document picker, read and written through the ContentResolver.
public final class DocumentPicker {
    public final MainActivity activity;

    public DocumentPicker(MainActivity activity) {
        this.activity = activity;
    }

    // Asks for a new document named name and writes text to it; onMessage gets doneMessage, or the failure.
    public final void create(String name, String mimeType, String text, String doneMessage, Function1 onMessage) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType).putExtra(Intent.EXTRA_TITLE, name);
        this.activity.startForResult(intent, uri -> {
            // Mode "wt" truncates, so picking an existing file replaces its whole content instead
            // of overwriting only its first bytes.
            try (OutputStream out = this.activity.getContentResolver().openOutputStream((Uri) uri, "wt")) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
                return onMessage.invoke(doneMessage);
            } catch (IOException | RuntimeException e) {
                return onMessage.invoke("Could not write the file: " + e.getMessage());
            }
        });
    }

    // Asks for an existing document of one of the types and hands its text to onText; onMessage gets a failure.
    public final void open(List mimeTypes, Function1 onText, Function1 onMessage) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) mimeTypes.toArray(new String[0]));
        this.activity.startForResult(intent, uri -> {
            String text;
            try (InputStream in = this.activity.getContentResolver().openInputStream((Uri) uri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream; each pass copies whatever that call
                // gave, at most 8192 bytes.
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    bytes.write(buffer, 0, n);
                }
                text = bytes.toString("UTF-8");
            } catch (IOException | RuntimeException e) {
                return onMessage.invoke("Could not read the file: " + e.getMessage());
            }
            // Called after the stream is closed and outside the try, so a failure inside onText is
            // not reported as a read error.
            return onText.invoke(text);
        });
    }
}
