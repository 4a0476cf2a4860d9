package feedbackpresenter;

import app.feedback.ProblemFeedbackPresenter;

/**
 * The presenter that the generated component creates for FeedbackFragment, which declares its
 * presenter as ProblemFeedbackPresenter.
 */
public class FeedbackPresenter extends ProblemFeedbackPresenter {
}
