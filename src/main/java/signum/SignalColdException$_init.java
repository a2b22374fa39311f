package signum;

import clojure.lang.AFunction;
import clojure.lang.Tuple;

// (defn -init [data throwable] [["Signal is cold" data throwable] nil])
public final class SignalColdException$_init extends AFunction {

/**
 * Returns gen-class's init pair: the ExceptionInfo constructor arguments (message, data, cause),
 * and nil because the class keeps no state.
 */
public Object invoke(Object data, Object throwable) {
	return Tuple.create(Tuple.create("Signal is cold", data, throwable), null);
}

}
