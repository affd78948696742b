package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

// A dialog listing the apps that have a launcher icon. Without a selection set a tap picks one app;
// with one, each row shows a checkbox and a tap toggles it through onPick.
public final class AppChooser {
    public static void dialog(Context context, Set selected, Function1 onPick, Command onDismiss, Composer composer) {
        List apps = (List) composer.remember(() -> launcherApps(context.getPackageManager()));
        Widgets.alertDialog(onDismiss, null, (m80) (c, ch) -> {
            Widgets.button("TextButton", onDismiss, null, true, CommonUi.text(selected == null ? "Cancel" : "Done"), (Composer) c);
            return Unit.INSTANCE;
        }, CommonUi.text(selected == null ? "Choose an app" : "Choose apps"), (m80) (c, ch) -> {
            Widgets.lazyColumn(null, apps.size(), (QuadFunction) (scope, index, cc, ch2) -> {
                String[] app = (String[]) apps.get((Integer) index);
                Command pick = () -> onPick.invoke(app[1]);
                Widgets.listItem(CommonUi.text(app[0]), Selection.clickable(EmptyModifier.INSTANCE, pick), null, CommonUi.text(app[1]),
                        selected == null ? null : (m80) (c3, ch3) -> {
                            Widgets.toggle("Checkbox", selected.contains(app[1]), pick, null, true, (Composer) c3);
                            return Unit.INSTANCE;
                        }, null, (Composer) cc);
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }

    // {label, package} of each app with a launcher activity, sorted by label.
    static List launcherApps(PackageManager pm) {
        TreeMap<String, String[]> apps = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            String pkg = info.activityInfo.packageName;
            String label = String.valueOf(info.loadLabel(pm));
            apps.put(label + "\u0000" + pkg, new String[]{label, pkg});
        }
        return new ArrayList<>(apps.values());
    }
}
