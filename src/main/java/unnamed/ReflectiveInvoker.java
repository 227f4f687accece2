/*
 * Creates instances by calling a static method with the class and Object.class as arguments, after
 * checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectiveInvoker extends BaseInvoker {
	public final Method method;
	
	public ReflectiveInvoker(Method method){
		this.method = method;
	}

	@Override
	public <T> T newInstance(Class<T> clazz) throws Exception {
		BaseInvoker.assertInstantiatable(clazz);
		Object obj = method.invoke(null, clazz, Object.class);
		return (T) obj;
	}
}
