package unnamed;

import java.util.List;

public final class WorkContinuationNode {
    public final List requests;

    public WorkContinuationNode(List requests) {
        this.requests = requests;
    }
}
