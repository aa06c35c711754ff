package com.yy.mobile;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * A device's dex file of the app's APK, on the host: opening the APK (the application's sourceDir) lists the classes the
 * app is built of, i.e. those of the classpath folder (or jar) the application class comes from. ARouter's init finds its
 * generated route tables by such a scan. Any other path holds no dex file here.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    private static List<String> appClassNames;

    private List<String> entries;

    @Implementation
    protected void __constructor__(String fileName) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        if (app == null || fileName == null || !fileName.equals(app.getApplicationInfo().sourceDir)) {
            throw new IOException("No dex file at " + fileName);
        }
        entries = appClassNames(app);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(entries);
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> appClassNames(Application app) throws IOException {
        if (appClassNames == null) {
            String resource = app.getClass().getName().replace('.', '/') + ".class";
            URL url = app.getClass().getClassLoader().getResource(resource);
            if (url == null) {
                throw new IOException("The application class " + resource + " is in no classpath entry");
            }
            List<String> names = new ArrayList<>();
            if ("jar".equals(url.getProtocol())) {
                String jar = url.getPath().substring("file:".length(), url.getPath().indexOf("!/"));
                try (JarFile file = new JarFile(jar)) {
                    file.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
                            .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
                }
            } else {
                String file = new File(url.getPath()).getPath();
                Path root = Paths.get(file.substring(0, file.length() - resource.length()));
                try (Stream<Path> files = Files.walk(root)) {
                    names.addAll(files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                            .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList()));
                }
            }
            appClassNames = names;
        }
        return appClassNames;
    }
}
