package signum;

import clojure.lang.AFn;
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
((IFn)SignalColdException__init.inNsVar.getRawRoot()).invoke(SignalColdException__init.nsSymbol);
((IFn)(new signum.SignalColdException$referCore  ())).invoke();
if (!(SignalColdException__init.nsSymbol).equals(SignalColdException__init.coreSymbol))
try {
LockingTransaction.runInTransaction(new signum.SignalColdException$addToLoadedLibs());
} catch(Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
Var target= SignalColdException__init.initVar;
target.setMeta((IPersistentMap)SignalColdException__init.metadata);
target.bindRoot(new signum.SignalColdException$_init());
}

public static Var inNsVar;
public static AFn coreSymbol;
public static AFn nsSymbol;
public static AFn metadata;
public static Var initVar;

public static void __init0() {
   inNsVar = (Var)RT.var("clojure.core","in-ns");
   nsSymbol = (AFn)(Symbol.intern(null,"signum.SignalColdException"));
   coreSymbol = (AFn)(Symbol.intern(null,"clojure.core"));
   initVar = (Var)RT.var("signum.SignalColdException","-init");
   metadata = (AFn)(RT.map( new Object[]{RT.keyword(null, "arglists"), 
   PersistentList.create(
   Arrays.asList(new Object[]{Tuple.create(   Symbol.intern(null,"data"),    Symbol.intern(null,"throwable")) })),  
RT.keyword(null, "line"), Integer.valueOf(  7),  
RT.keyword(null, "column"), Integer.valueOf(  1),  
RT.keyword(null, "file"),  "signum/SignalColdException.clj" }));
}
static{__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("signum.SignalColdException__init").getClassLoader());
try {
signum.SignalColdException__init.load();
    } finally {
    Var.popThreadBindings();
    }
    }
}
