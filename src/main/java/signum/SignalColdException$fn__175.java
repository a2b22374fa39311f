package signum;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// the ns form's (dosync (commute @#'*loaded-libs* conj 'signum.SignalColdException))
public final class SignalColdException$fn__175 extends AFunction {

private final static Var commuteVar = RT.var("clojure.core", "commute");
private final static Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
private final static Var conjVar = RT.var("clojure.core", "conj");
private final static Symbol nsSymbol = Symbol.intern(null, "signum.SignalColdException");

public Object invoke() {
	return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
}

}
