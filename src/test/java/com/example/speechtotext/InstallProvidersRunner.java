/*
 * A Robolectric runner that, before each test, turns on content-provider installation in the
 * sandbox's test environment and then hands over to the usual beforeTest, so providers declared in
 * the manifest are created before the Application starts.
 */
package com.example.speechtotext;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/** Robolectric 4.18.1 creates the manifest's <provider>s before Application.onCreate (as a real process
 *  start does) only when AndroidTestEnvironment.setInstallContentProviders(true) was called; nothing in
 *  Robolectric calls it, so this runner does. Needed for manifest-declared initializer providers such as
 *  lifecycle-process 2.3.1's ProcessLifecycleOwnerInitializer. */
public class InstallProvidersRunner extends RobolectricTestRunner {
    public InstallProvidersRunner(Class<?> testClass) throws InitializationError { super(testClass); }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The environment's class comes from the sandbox's class loader, so the setter is found
        // and called by reflection instead of through a cast.
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        // The flag must be set before super.beforeTest, which sets up the Application.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
