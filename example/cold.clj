;; Throws a SignalColdException with a data map and a cause, catches it, and prints what it carries.
(import 'signum.SignalColdException)

(try
  (throw (SignalColdException. {:signal :sensor-7 :temperature -40} (IllegalStateException. "sensor offline")))
  (catch SignalColdException e
    (println "message:" (.getMessage e))
    (println "data:   " (ex-data e))
    (println "cause:  " (.getMessage (ex-cause e)))))
