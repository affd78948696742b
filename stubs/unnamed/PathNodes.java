// Stand-in for Compose UI's PathNode (SVG-like command letter and its numbers) and PathParser's toPath.
package unnamed;

import android.graphics.Path;
import java.util.List;

public class PathNodes {
    public static final PathNodes close = new PathNodes('Z');
    public final char cmd;
    public final float[] args;

    public PathNodes(char cmd, float... args) {
        this.cmd = cmd;
        this.args = args;
    }

    /** Rewinds target, then replays the nodes into it (absolute, relative and reflected curves). */
    public static void toPath(List nodes, PathHandle target) {
        target.reset();
        Path p = target.path;
        float x = 0, y = 0, sx = 0, sy = 0, cx = 0, cy = 0;
        for (Object o : nodes) {
            PathNodes n = (PathNodes) o;
            float[] a = n.args;
            boolean curve = false;
            switch (n.cmd) {
                case 'M': p.moveTo(x = sx = a[0], y = sy = a[1]); break;
                case 'L': p.lineTo(x = a[0], y = a[1]); break;
                case 'l': p.lineTo(x += a[0], y += a[1]); break;
                case 'H': p.lineTo(x = a[0], y); break;
                case 'h': p.lineTo(x += a[0], y); break;
                case 'V': p.lineTo(x, y = a[0]); break;
                case 'v': p.lineTo(x, y += a[0]); break;
                case 'C':
                    p.cubicTo(a[0], a[1], cx = a[2], cy = a[3], x = a[4], y = a[5]);
                    curve = true;
                    break;
                case 'c':
                    p.cubicTo(x + a[0], y + a[1], cx = x + a[2], cy = y + a[3], x += a[4], y += a[5]);
                    curve = true;
                    break;
                case 's':
                    p.cubicTo(2 * x - cx, 2 * y - cy, cx = x + a[0], cy = y + a[1], x += a[2], y += a[3]);
                    curve = true;
                    break;
                // Any other letter, including S, Q, T and A, closes the path here, unlike
                // Compose's toPath, which draws each of those commands.
                default:
                    p.close();
                    x = sx;
                    y = sy;
            }
            if (!curve) {
                cx = x;
                cy = y;
            }
        }
    }
}
