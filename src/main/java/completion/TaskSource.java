package completion;

/** Completed with a result that the caller reads. */
public class TaskSource {
    public volatile Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
