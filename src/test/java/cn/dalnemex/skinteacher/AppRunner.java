/*
 * Runs tests like RobolectricTestRunner, changing only how each test's class loader is configured.
 */
package cn.dalnemex.skinteacher;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with Hessian left to the outer class loader, where the content server stand-in's
 * skeleton finds its serializers.
 */
public class AppRunner extends RobolectricTestRunner {

	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// doNotAcquirePackage keeps every class under com.caucho. out of Robolectric's
		// instrumenting loader, so the app and the test server share one copy of Hessian.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("com.caucho.").build();
	}
}
