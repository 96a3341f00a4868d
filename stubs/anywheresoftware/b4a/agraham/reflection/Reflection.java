// Stand-in for agraham's Reflection library: calls a named method on Target through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		return run(method, new String[] { arg }, new String[] { argType });
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		return run(method, new String[] { arg1, arg2 }, new String[] { type1, type2 });
	}

	private Object run(String method, String[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[args.length];
		for (int i = 0; i < types.length; i++) {
			switch (types[i]) {
			case "java.lang.String": classes[i] = String.class; values[i] = args[i]; break;
			case "java.lang.float": classes[i] = float.class; values[i] = Float.parseFloat(args[i]); break;
			case "java.lang.int": classes[i] = int.class; values[i] = Integer.parseInt(args[i]); break;
			case "java.lang.boolean": classes[i] = boolean.class; values[i] = Boolean.parseBoolean(args[i]); break;
			case "java.lang.double": classes[i] = double.class; values[i] = Double.parseDouble(args[i]); break;
			case "java.lang.long": classes[i] = long.class; values[i] = Long.parseLong(args[i]); break;
			default: throw new IllegalArgumentException("Unsupported argument type: " + types[i]);
			}
		}
		return Target.getClass().getMethod(method, classes).invoke(Target, values);
	}
}
