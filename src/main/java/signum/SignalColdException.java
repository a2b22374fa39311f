/*
 * Defines an exception type that carries a Clojure data map and sends each public method to a
 * function held in a Var of the namespace signum.SignalColdException, named after the method with
 * a leading dash. Loading the class loads that namespace, so the Vars can be bound before any
 * instance exists. Construction first calls -init to compute the message, data and cause for the
 * superclass. Each overridden method looks up its Var at call time and uses the superclass
 * behaviour when that Var is unbound or holds nil, so the functions can be redefined while the
 * program runs.
 */
package signum;

import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Callers can still read the map through getData, so it can be caught and inspected like any other
 * ExceptionInfo.
 */
public class SignalColdException extends ExceptionInfo  {

// static fields for dynamic functions
private final static Var initVar = Var.internPrivate("signum.SignalColdException", "-init");
private final static Var mainVar = Var.internPrivate("signum.SignalColdException", "-main");
private final static Var getStackTraceVar = Var.internPrivate("signum.SignalColdException", "-getStackTrace");
private final static Var getDataVar = Var.internPrivate("signum.SignalColdException", "-getData");
private final static Var initCauseVar = Var.internPrivate("signum.SignalColdException", "-initCause");
private final static Var toStringVar = Var.internPrivate("signum.SignalColdException", "-toString");
private final static Var printStackTraceVar = Var.internPrivate("signum.SignalColdException", "-printStackTrace");
private final static Var getLocalizedMessageVar = Var.internPrivate("signum.SignalColdException", "-getLocalizedMessage");
private final static Var cloneVar = Var.internPrivate("signum.SignalColdException", "-clone");
private final static Var hashCodeVar = Var.internPrivate("signum.SignalColdException", "-hashCode");
private final static Var getMessageVar = Var.internPrivate("signum.SignalColdException", "-getMessage");
private final static Var fillInStackTraceVar = Var.internPrivate("signum.SignalColdException", "-fillInStackTrace");
private final static Var equalsVar = Var.internPrivate("signum.SignalColdException", "-equals");
private final static Var setStackTraceVar = Var.internPrivate("signum.SignalColdException", "-setStackTrace");
private final static Var getCauseVar = Var.internPrivate("signum.SignalColdException", "-getCause");
/**
 * The three overload-specific Vars are checked before the shared -printStackTrace Var, so one
 * function can serve all three printStackTrace overloads.
 */
private final static Var printStackTracePrintStreamVar = Var.internPrivate("signum.SignalColdException", "-printStackTrace-PrintStream");
private final static Var printStackTraceVoidVar = Var.internPrivate("signum.SignalColdException", "-printStackTrace-void");
private final static Var printStackTracePrintWriterVar = Var.internPrivate("signum.SignalColdException", "-printStackTrace-PrintWriter");

static {
	try {
	// Any failure while loading the namespace is rethrown unchecked from the static initializer,
	// which makes the class unusable.
	Util.loadWithClass("/signum/SignalColdException", SignalColdException.class);
	} catch(Exception e) { throw Util.sneakyThrow(e); }
}

public SignalColdException(IPersistentMap map, Throwable cause) {
	// initResult must run before the superclass constructor because Java requires the delegated
	// constructor call first; it is the only place arguments can be computed.
	this(initResult(map, cause));
}

// superArgs is the [message data cause] vector produced by -init
private SignalColdException(Object superArgs) {
	super((String) RT.nth(superArgs, 0), (IPersistentMap) RT.nth(superArgs, 1), (Throwable) RT.nth(superArgs, 2));
}

/**
 * Throws UnsupportedOperationException when -init is unbound or bound to nil. Otherwise it takes
 * element 0 of what -init returns: for a return of [["boom" {:k 1} c] s], the vector ["boom" {:k
 * 1} c] is passed on and s is dropped.
 */
private static Object initResult(IPersistentMap map, Throwable cause) {
	Object ret = (initVar.isBound())?initVar.get():null;
	if(ret == null)
		throw new UnsupportedOperationException("signum.SignalColdException/-init not defined");
	else
		return RT.nth(((clojure.lang.IFn) ret).invoke(map, cause), 0);
}

/**
 * Lookup order is -printStackTrace-PrintStream, then -printStackTrace, then Throwable's own
 * printing to the stream.
 */
public void printStackTrace(PrintStream stream) {
	Object ret = (printStackTracePrintStreamVar.isBound())?printStackTracePrintStreamVar.get():null;
	if(ret == null) {
		ret = (printStackTraceVar.isBound())?printStackTraceVar.get():null;
		if(ret == null)
			super.printStackTrace(stream);
		else
			((clojure.lang.IFn) ret).invoke(this, stream);
	} else
		((clojure.lang.IFn) ret).invoke(this, stream);
}

public String getLocalizedMessage() {
	Object ret = (getLocalizedMessageVar.isBound())?getLocalizedMessageVar.get():null;
	if(ret == null)
		return super.getLocalizedMessage();
	else
		return (String) ((clojure.lang.IFn) ret).invoke(this);
}

public Object clone() throws CloneNotSupportedException {
	Object ret = (cloneVar.isBound())?cloneVar.get():null;
	if(ret == null)
		return super.clone();
	else
		return ((clojure.lang.IFn) ret).invoke(this);
}

/**
 * A bound function's result is cast to Throwable, so it must return a Throwable or nil.
 */
public Throwable initCause(Throwable cause) {
	Object ret = (initCauseVar.isBound())?initCauseVar.get():null;
	if(ret == null)
		return super.initCause(cause);
	else
		return (Throwable) ((clojure.lang.IFn) ret).invoke(this, cause);
}

public StackTraceElement[] getStackTrace() {
	Object ret = (getStackTraceVar.isBound())?getStackTraceVar.get():null;
	if(ret == null)
		return super.getStackTrace();
	else
		return (StackTraceElement[]) ((clojure.lang.IFn) ret).invoke(this);
}

public String toString() {
	Object ret = (toStringVar.isBound())?toStringVar.get():null;
	if(ret == null)
		return super.toString();
	else
		return (String) ((clojure.lang.IFn) ret).invoke(this);
}

public Throwable getCause() {
	Object ret = (getCauseVar.isBound())?getCauseVar.get():null;
	if(ret == null)
		return super.getCause();
	else
		return (Throwable) ((clojure.lang.IFn) ret).invoke(this);
}

public void printStackTrace() {
	Object ret = (printStackTraceVoidVar.isBound())?printStackTraceVoidVar.get():null;
	if(ret == null) {
		ret = (printStackTraceVar.isBound())?printStackTraceVar.get():null;
		if(ret == null)
			super.printStackTrace();
		else
			((clojure.lang.IFn) ret).invoke(this);
	} else
		((clojure.lang.IFn) ret).invoke(this);
}

public String getMessage() {
	Object ret = (getMessageVar.isBound())?getMessageVar.get():null;
	if(ret == null)
		return super.getMessage();
	else
		return (String) ((clojure.lang.IFn) ret).invoke(this);
}

/**
 * Throwable's constructor calls this during super(...), so a bound -fillInStackTrace function
 * receives an object whose constructor has not finished.
 */
public Throwable fillInStackTrace() {
	Object ret = (fillInStackTraceVar.isBound())?fillInStackTraceVar.get():null;
	if(ret == null)
		return super.fillInStackTrace();
	else
		return (Throwable) ((clojure.lang.IFn) ret).invoke(this);
}

public void setStackTrace(StackTraceElement[] elements) {
	Object ret = (setStackTraceVar.isBound())?setStackTraceVar.get():null;
	if(ret == null)
		super.setStackTrace(elements);
	else
		((clojure.lang.IFn) ret).invoke(this, elements);
}

/**
 * The function may return any Number; intValue narrows it, so a long like 4294967297 becomes 1.
 */
public int hashCode() {
	Object ret = (hashCodeVar.isBound())?hashCodeVar.get():null;
	if(ret == null)
		return super.hashCode();
	else
		return ((Number) ((clojure.lang.IFn) ret).invoke(this)).intValue();
}

/**
 * Rebinding -getData changes what callers of ex-data see without touching the map stored by the
 * constructor.
 */
public IPersistentMap getData() {
	Object ret = (getDataVar.isBound())?getDataVar.get():null;
	if(ret == null)
		return super.getData();
	else
		return (IPersistentMap) ((clojure.lang.IFn) ret).invoke(this);
}

/**
 * Same lookup order as the PrintStream overload, passing the PrintWriter instead.
 */
public void printStackTrace(PrintWriter writer) {
	Object ret = (printStackTracePrintWriterVar.isBound())?printStackTracePrintWriterVar.get():null;
	if(ret == null) {
		ret = (printStackTraceVar.isBound())?printStackTraceVar.get():null;
		if(ret == null)
			super.printStackTrace(writer);
		else
			((clojure.lang.IFn) ret).invoke(this, writer);
	} else
		((clojure.lang.IFn) ret).invoke(this, writer);
}

/**
 * A bound function must return a Boolean; any other value fails the cast with ClassCastException.
 */
public boolean equals(Object other) {
	Object ret = (equalsVar.isBound())?equalsVar.get():null;
	if(ret == null)
		return super.equals(other);
	else
		return ((Boolean) ((clojure.lang.IFn) ret).invoke(this, other)).booleanValue();
}

/**
 * Command-line arguments are spread as separate arguments to -main, so an empty array calls it
 * with none; an unbound or nil -main throws instead.
 */
public static void main(String[] args) {
	Object ret = (mainVar.isBound())?mainVar.get():null;
	if(ret == null)
		throw new UnsupportedOperationException("signum.SignalColdException/-main not defined");
	else
		((clojure.lang.IFn) ret).applyTo(RT.seq(args));
}

}
