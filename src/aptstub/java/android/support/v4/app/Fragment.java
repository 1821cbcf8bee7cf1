package android.support.v4.app;

/**
 * Compile-time only: arouter-compiler's RouteProcessor looks this support-library type up by name
 * (under Gradle, Jetifier renames it). Nothing uses it at run time.
 */
public class Fragment {
}
