// Stand-in for Compose animation's keyframe stop (compile-only).
package unnamed;

public final class gb0 {
}
