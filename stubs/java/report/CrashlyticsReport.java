// Stand-in for Firebase Crashlytics' report model (com.google.firebase:firebase-crashlytics, not on
// Maven Central): only the process details of a session, built as the program builds them.
package report;

public abstract class CrashlyticsReport {

    public abstract static class Session {
        public abstract static class Application {
            public abstract static class Execution {

                /** One process of the app: its name, pid, importance and whether it is the default one. */
                public static final class ProcessDetails {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean defaultProcess;

                    private ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
                        this.processName = processName;
                        this.pid = pid;
                        this.importance = importance;
                        this.defaultProcess = defaultProcess;
                    }

                    public String getProcessName() {
                        return processName;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public int getImportance() {
                        return importance;
                    }

                    public boolean isDefaultProcess() {
                        return defaultProcess;
                    }

                    public static Builder builder() {
                        return new Builder();
                    }

                    public static final class Builder {
                        private String processName;
                        private Integer pid;
                        private Integer importance;
                        private Boolean defaultProcess;

                        public Builder setProcessName(String value) {
                            if (value == null) throw new NullPointerException("Null processName");
                            processName = value;
                            return this;
                        }

                        public Builder setPid(int value) {
                            pid = value;
                            return this;
                        }

                        public Builder setImportance(int value) {
                            importance = value;
                            return this;
                        }

                        public Builder setDefaultProcess(boolean value) {
                            defaultProcess = value;
                            return this;
                        }

                        public ProcessDetails build() {
                            if (processName == null || pid == null || importance == null || defaultProcess == null) {
                                throw new IllegalStateException("Missing required properties");
                            }
                            return new ProcessDetails(processName, pid, importance, defaultProcess);
                        }
                    }
                }
            }
        }
    }
}
