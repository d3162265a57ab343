/*
 * Links a list of requests to its parent nodes; both lists are stored as passed.
 */
package unnamed;

import java.util.List;

public final class WorkContinuationNode {
    public final List requests;
    public final List parents;

    public WorkContinuationNode(List requests, List parents) {
        this.requests = requests;
        this.parents = parents;
    }
}
