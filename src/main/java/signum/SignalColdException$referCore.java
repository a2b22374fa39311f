package signum;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// the ns form's loading fn: refers clojure.core into the namespace being loaded
public final class SignalColdException$referCore extends AFunction {

private final static Var referVar = RT.var("clojure.core", "refer");

public Object invoke() {
	// Refer runs with the compiler's class loader set to the one that loaded this class; the
	// finally pop keeps the thread's binding stack balanced even if refer throws.
	Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
	try {
		return ((IFn) referVar.getRawRoot()).invoke(SignalColdException__init.coreSymbol);
	} finally {
		Var.popThreadBindings();
	}
}

}
