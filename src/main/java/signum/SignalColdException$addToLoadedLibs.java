/*
 * Records this namespace's symbol in clojure.core's loaded-libs ref by commuting conj over it, so
 * require treats the namespace as already loaded.
 */
package signum;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// the ns form's (dosync (commute @#'*loaded-libs* conj 'signum.SignalColdException))
public final class SignalColdException$addToLoadedLibs extends AFunction {

private final static Var commuteVar = RT.var("clojure.core", "commute");
private final static Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
private final static Var conjVar = RT.var("clojure.core", "conj");

public Object invoke() {
	// loadedLibsVar.get() yields the ref itself, which commute updates; commute throws unless
	// called inside a running transaction.
	return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), SignalColdException__init.nsSymbol);
}

}
