/*
 * Loads the Clojure namespace signum.SignalColdException when this class is initialized. The
 * static block first fills the static fields through __init0, then pushes namespace and
 * class-loader bindings, runs load, and pops them again. load enters the namespace, refers
 * clojure.core, records the namespace as loaded, and binds the -init var.
 */
package signum;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class SignalColdException__init {

public static void load() {
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
new SignalColdException$referCore().invoke();
// The two symbols always differ here, so the namespace is always added to the loaded libs.
if (!nsSymbol.equals(coreSymbol))
try {
// sneakyThrow rethrows checked exceptions from the transaction without wrapping them.
LockingTransaction.runInTransaction(new SignalColdException$addToLoadedLibs());
} catch(Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
// Metadata is attached before the root is bound, so -init carries its arglist of data and
// throwable and its source position.
initVar.setMeta(metadata);
initVar.bindRoot(new SignalColdException$_init());
}

public static Var inNsVar;
public static Symbol coreSymbol;
public static Symbol nsSymbol;
public static IPersistentMap metadata;
public static Var initVar;

public static void __init0() {
   inNsVar = RT.var("clojure.core","in-ns");
   nsSymbol = Symbol.intern(null,"signum.SignalColdException");
   coreSymbol = Symbol.intern(null,"clojure.core");
   initVar = RT.var("signum.SignalColdException","-init");
   metadata = RT.map( new Object[]{RT.keyword(null, "arglists"), 
   PersistentList.create(
   Arrays.asList(new Object[]{Tuple.create(   Symbol.intern(null,"data"),    Symbol.intern(null,"throwable")) })),  
RT.keyword(null, "line"), Integer.valueOf(  7),  
RT.keyword(null, "column"), Integer.valueOf(  1),  
RT.keyword(null, "file"),  "signum/SignalColdException.clj" });
}
static{__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("signum.SignalColdException__init").getClassLoader());
try {
signum.SignalColdException__init.load();
    } finally {
    // Popping in finally balances the push even when load throws.
    Var.popThreadBindings();
    }
    }
}
