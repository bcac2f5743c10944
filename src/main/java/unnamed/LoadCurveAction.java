/*
 * Completion action that reports a load-curve month back to LoadCurveRepository: classId 0 calls
 * onMonthRestored, and any other value calls onMonthRefreshed. Both calls receive the repository
 * and the month value given at construction.
 */
package unnamed;

import com.zalvonex.edfdata.repository.loadcurve.LoadCurveRepository;

import io.reactivex.functions.Action;

public final class LoadCurveAction implements Action {
    public final int classId;
    public final LoadCurveRepository repository;
    /**
     * Month value passed unchanged to whichever static callback runs.
     */
    public final int restoreMonth2;

    public LoadCurveAction(LoadCurveRepository repository, int restoreMonth2, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.restoreMonth2 = restoreMonth2;
    }

    @Override
    public final void run() {
        int restoreMonth2 = this.restoreMonth2;
        LoadCurveRepository repository = this.repository;
        switch (this.classId) {
            case 0:
                LoadCurveRepository.onMonthRestored(repository, restoreMonth2);
                return;
            default:
                LoadCurveRepository.onMonthRefreshed(repository, restoreMonth2);
                return;
        }
    }
}
