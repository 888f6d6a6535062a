/*
 * Lists the classes that sit directly in one package by reading the test class path instead of dex
 * files, and gives ARouter their fully qualified names. The class path may split the package over
 * several roots, jar files and plain class directories alike, so every root is read and the names
 * go into one set. Subpackages are left out in both kinds of root.
 */
package com.norvizo.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host part: on a device ARouter finds its index classes by scanning the APK's dex files, which do
 * not exist on the JVM. This answers the same question from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A HashSet, so a class found under two roots is listed only once.
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // Each URL is one class-path root that holds the package's directory.
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    // Keeps only direct members: with path "a/b", "a/b/X.class" has no slash after
                    // index 4 and is kept, while "a/b/c/Y.class" has one and is skipped.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        // Cuts the 6 characters of ".class" and turns slashes into dots, so
                        // "a/b/X.class" becomes "a.b.X".
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // list() gives only the directory's own entries, so subpackage folders are never
                // entered; a null result counts as no files.
                String[] files = new File(root.getPath()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        names.add(packageName + "." + file.substring(0, file.length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
