// Stands in for ARouter's LogisticsCenter. The real library loads route tables that its annotation
// processor generates, finding them by reading the APK's dex files; this host has neither. Here the
// table is built at run time from the app's own compiled classes that carry @Route (kept at run
// time): the class-path roots holding the application class and the router are walked once, each
// class file naming the @Route type is loaded and its annotation read, and the table is cached.
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.util.Log;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Resolves paths to the classes that declare them, and keeps one instance of each provider. */
public final class LogisticsCenter {

    private static final String TAG = "ARouter::";
    /** How a class file that carries @Route names the annotation type in its constant pool. */
    private static final byte[] ROUTE_DESCRIPTOR = ("L" + Route.class.getName().replace('.', '/') + ";")
            .getBytes(StandardCharsets.UTF_8);

    private static Context context;
    private static Map<String, Class<?>> routes;
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private LogisticsCenter() {
    }

    /** Takes the application whose classes declare the routes; the table is built on first use. */
    public static synchronized void init(Context application) {
        context = application;
        routes = null;
        providers.clear();
    }

    /** Forgets the application, the table and the providers. */
    public static synchronized void suspend() {
        context = null;
        routes = null;
        providers.clear();
    }

    /**
     * Sets the postcard's destination from the table, and for a provider its shared instance,
     * made and initialised with the application context the first time.
     *
     * @throws NoRouteFoundException when no class declares the postcard's path
     */
    public static synchronized void completion(Postcard postcard) {
        Class<?> destination = routes().get(postcard.getPath());
        if (destination == null) {
            throw new NoRouteFoundException("No route matched the path [" + postcard.getPath() + "]");
        }
        postcard.setDestination(destination);
        if (IProvider.class.isAssignableFrom(destination)) {
            IProvider provider = providers.get(destination);
            if (provider == null) {
                try {
                    provider = (IProvider) destination.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(TAG + "Cannot create provider " + destination.getName(), e);
                }
                provider.init(context);
                providers.put(destination, provider);
            }
            postcard.setProvider(provider);
        }
    }

    /** The path of the provider that is a service, or null when no provider is one. */
    public static synchronized String providerPath(Class<?> service) {
        for (Map.Entry<String, Class<?>> route : routes().entrySet()) {
            Class<?> c = route.getValue();
            if (IProvider.class.isAssignableFrom(c) && service.isAssignableFrom(c)) {
                return route.getKey();
            }
        }
        return null;
    }

    private static Map<String, Class<?>> routes() {
        if (routes == null) {
            if (context == null) {
                throw new IllegalStateException(TAG + "Invoke ARouter.init(application) first!");
            }
            ClassLoader loader = context.getClass().getClassLoader();
            Set<File> roots = new LinkedHashSet<>();
            roots.add(rootOf(context.getClass()));
            roots.add(rootOf(Route.class));
            Map<String, Class<?>> table = new HashMap<>();
            for (File root : roots) {
                for (String name : annotatedClassNames(root)) {
                    Class<?> c;
                    try {
                        c = Class.forName(name, false, loader);
                    } catch (Throwable e) {
                        Log.w(TAG, "Cannot load " + name + ": " + e);
                        continue;
                    }
                    Route route = c.getAnnotation(Route.class);
                    if (route != null) {
                        table.put(route.path(), c);
                    }
                }
            }
            Log.i(TAG, "Found " + table.size() + " routes in " + roots);
            routes = table;
        }
        return routes;
    }

    /** The directory or jar on the class path from which the class was loaded. */
    private static File rootOf(Class<?> c) {
        String resource = c.getName().replace('.', '/') + ".class";
        ClassLoader loader = c.getClassLoader() != null ? c.getClassLoader() : ClassLoader.getSystemClassLoader();
        URL url = loader.getResource(resource);
        if (url == null) {
            throw new IllegalStateException(TAG + "Cannot find the class file of " + c.getName());
        }
        try {
            if ("jar".equals(url.getProtocol())) {
                return new File(((JarURLConnection) url.openConnection()).getJarFileURL().toURI());
            }
            File root = new File(url.toURI());
            for (int i = resource.split("/").length; i > 0; i--) {
                root = root.getParentFile();
            }
            return root;
        } catch (Exception e) {
            throw new IllegalStateException(TAG + "Cannot locate " + url, e);
        }
    }

    /** Names of the classes under the root whose class files mention the @Route type. */
    private static List<String> annotatedClassNames(File root) {
        try {
            if (root.isDirectory()) {
                Path base = root.toPath();
                try (Stream<Path> files = Files.walk(base)) {
                    return files.filter(p -> p.toString().endsWith(".class"))
                            .filter(p -> mentionsRoute(read(p)))
                            .map(p -> className(base.relativize(p).toString().replace(File.separatorChar, '/')))
                            .collect(Collectors.toList());
                }
            }
            try (JarFile jar = new JarFile(root)) {
                List<String> names = new java.util.ArrayList<>();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    JarEntry entry = e.nextElement();
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            if (mentionsRoute(in.readAllBytes())) {
                                names.add(className(entry.getName()));
                            }
                        }
                    }
                }
                return names;
            }
        } catch (IOException e) {
            throw new IllegalStateException(TAG + "Cannot read the classes in " + root, e);
        }
    }

    private static byte[] read(Path p) {
        try {
            return Files.readAllBytes(p);
        } catch (IOException e) {
            throw new IllegalStateException(TAG + "Cannot read " + p, e);
        }
    }

    private static String className(String classFile) {
        return classFile.substring(0, classFile.length() - ".class".length()).replace('/', '.');
    }

    private static boolean mentionsRoute(byte[] bytes) {
        outer:
        for (int i = 0, last = bytes.length - ROUTE_DESCRIPTOR.length; i <= last; i++) {
            for (int j = 0; j < ROUTE_DESCRIPTOR.length; j++) {
                if (bytes[i + j] != ROUTE_DESCRIPTOR[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
