/*
 * Stands in for ARouter's ClassUtils under Robolectric. Given a package name, it collects the
 * fully qualified names of the classes that sit directly in that package, from every class-path
 * root holding it, whether that root is a directory or a jar.
 */
package com.zennonix.fresh;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route tables by scanning the APK's dex files; on the JVM this shadow
 * lists the classes of the package from the class path instead.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources yields every root that holds the package path, so classes split between a
        // build directory and jars are all gathered, and the set drops names found twice.
        for (Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path); roots.hasMoreElements(); ) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                String[] files = new File(root.toURI()).list();
                // list() gives null when the root cannot be read as a directory; that case counts
                // as no files.
                for (String f : files == null ? new String[0] : files) {
                    if (f.endsWith(".class")) {
                        // Cutting six characters drops ".class", so Foo.class in package a.b
                        // becomes a.b.Foo.
                        names.add(packageName + "." + f.substring(0, f.length() - 6));
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarURLConnection c = (JarURLConnection) root.openConnection();
                // With caching off, the JarFile belongs to this connection alone, so closing it in
                // the try block cannot close a cached copy that other loads share.
                c.setUseCaches(false);
                try (JarFile jar = c.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Only entries directly under the package pass, because any further slash
                        // after the package prefix rejects the entry: with path a/b, a/b/C.class
                        // is kept and a/b/c/D.class is not.
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
