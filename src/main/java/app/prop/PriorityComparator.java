/*
 * Orders FullAnimatorTask by descending getPriority so the priority queue polls the highest first;
 * for example, 5 against 2 gives -1, so 5 comes first.
 */
package app.prop;

import com.garvato.business.prop.FullAnimatorTask;

import java.util.Comparator;

public class PriorityComparator implements Comparator<FullAnimatorTask> {
    public final FullAnimatorQueue owner;

    public PriorityComparator(FullAnimatorQueue owner) {
        this.owner = owner;
    }

    @Override
    public int compare(FullAnimatorTask object1, FullAnimatorTask object2) {
        if (object1.getPriority() == object2.getPriority()) {
            return 0;
        }
        if (object1.getPriority() < object2.getPriority()) {
            return 1;
        } // 优选级最高的，排在前面
        return -1;
    }
}
