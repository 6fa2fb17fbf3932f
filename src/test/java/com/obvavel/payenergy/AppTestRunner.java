package com.obvavel.payenergy;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with ObjectBox's classes left to the JVM's own class loader: its native library loads once
 * per JVM, so each test's sandbox must share those classes instead of loading its own.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        // Retrofit (and OkHttp) tell Android by the VM's name; on Android, Retrofit hands its callbacks to the main
        // thread, as the app's screens expect.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("io.objectbox")
                .build();
    }
}
