/*
 * JUnit tests for SignalColdException, an ExceptionInfo subclass backed by Clojure namespace
 * functions. They check that the message, data and cause come from -init, that first use of the
 * class loads and records the namespace, and that methods and main call bound namespace vars or
 * else fall back. Vars are global state, so each test that binds a root unbinds it in a finally
 * block.
 */
package signum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class SignalColdExceptionTest {

/**
 * A one-entry map used as the ex-data throughout; it also appears in the default stack-trace
 * header.
 */
private static final IPersistentMap DATA = (IPersistentMap) Clojure.read("{:signal :sensor-7}");

private static Var nsVar(String name) {
	return (Var) Clojure.var("signum.SignalColdException", name);
}

@Test
public void throwAndCatchCarriesInitMessageDataAndCause() {
	Throwable cause = new IllegalStateException("offline");
	try {
		// The constructor calls -init, and the first element of its result becomes ExceptionInfo's
		// message, data and cause.
		throw new SignalColdException(DATA, cause);
	} catch(ExceptionInfo e) {
		assertTrue(e instanceof SignalColdException);
		assertEquals("Signal is cold", e.getMessage());
		assertEquals(DATA, e.getData());
		assertSame(cause, e.getCause());
	}
	try {
		// ExceptionInfo's own constructor refuses null data, even though -init passes data through
		// unchanged.
		new SignalColdException(null, cause);
		fail("a null data map is refused");
	} catch(IllegalArgumentException e) {
		assertEquals("Additional data must be non-nil.", e.getMessage());
	}
}

@Test
public void firstUseOfTheClassLoadsTheNamespace() {
	// Constructing an instance initialises the class, which loads the namespace and records it in
	// loaded-libs.
	new SignalColdException(DATA, null);
	Symbol ns = Symbol.intern("signum.SignalColdException");
	// require adds what it loads to *loaded-libs* itself: look before it runs
	assertTrue(((IPersistentSet) Clojure.var("clojure.core", "loaded-libs").invoke()).contains(ns));
	Clojure.var("clojure.core", "require").invoke(ns);
	// The namespace maps map to clojure.core's var, so core was referred into it during loading.
	assertSame(RT.var("clojure.core", "map"), Namespace.find(ns).getMapping(Symbol.intern("map")));
	Var init = nsVar("-init");
	assertEquals(Clojure.read("([data throwable])"), init.meta().valAt(RT.keyword(null, "arglists")));
	Throwable cause = new RuntimeException();
	// -init returns a pair: the superclass constructor arguments, then nil as the instance state.
	assertEquals(RT.vector(RT.vector("Signal is cold", DATA, cause), null), init.invoke(DATA, cause));
}

@Test
public void methodsForwardToBoundFnsElseExceptionInfo() {
	SignalColdException e = new SignalColdException(DATA, null);
	Var getMessage = nsVar("-getMessage");
	Var printStackTrace = nsVar("-printStackTrace");
	Var printStackTracePrintStream = nsVar("-printStackTrace-PrintStream");
	// Binding a root overrides the method on an instance that already exists, so the var is looked
	// up at each call.
	getMessage.bindRoot(new AFn() {
		public Object invoke(Object self) {
			return "hot";
		}
	});
	printStackTrace.bindRoot(new AFn() {
		public Object invoke(Object self, Object out) {
			((PrintWriter) out).print("shared");
			return null;
		}
	});
	// The PrintStream overload consults its own var, separate from the PrintWriter one.
	printStackTracePrintStream.bindRoot(new AFn() {
		public Object invoke(Object self, Object out) {
			((PrintStream) out).print("own");
			return null;
		}
	});
	StringWriter writer = new StringWriter();
	ByteArrayOutputStream stream = new ByteArrayOutputStream();
	try {
		assertEquals("hot", e.getMessage());
		e.printStackTrace(new PrintWriter(writer, true));
		e.printStackTrace(new PrintStream(stream, true));
		assertEquals("shared", writer.toString());
		assertEquals("own", stream.toString());
	} finally {
		// Unbinding in finally keeps these stubs from leaking into other tests if an assertion
		// fails.
		getMessage.unbindRoot();
		printStackTrace.unbindRoot();
		printStackTracePrintStream.unbindRoot();
	}
	// With the roots unbound, each method falls back to ExceptionInfo's behaviour.
	assertEquals("Signal is cold", e.getMessage());
	writer = new StringWriter();
	e.printStackTrace(new PrintWriter(writer, true));
	// ExceptionInfo's toString appends the data map after the message.
	assertTrue(writer.toString().startsWith("clojure.lang.ExceptionInfo: Signal is cold {:signal :sensor-7}"));
}

@Test
public void mainCallsMainElseSaysItIsNotDefined() {
	final Object[] seen = new Object[2];
	Var main = nsVar("-main");
	// main spreads the argument array into separate parameters, so two strings reach a
	// two-parameter fn.
	main.bindRoot(new AFn() {
		public Object invoke(Object a, Object b) {
			seen[0] = a;
			seen[1] = b;
			return null;
		}
	});
	try {
		SignalColdException.main(new String[] {"a", "b"});
	} finally {
		main.unbindRoot();
	}
	assertEquals("a", seen[0]);
	assertEquals("b", seen[1]);
	try {
		// With no root bound, main throws, naming the missing var.
		SignalColdException.main(new String[0]);
		fail("no -main is bound");
	} catch(UnsupportedOperationException e) {
		assertEquals("signum.SignalColdException/-main not defined", e.getMessage());
	}
}

}
