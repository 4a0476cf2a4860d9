package com.elvivan.module.common.feedback.fragment

import app.feedback.ProblemFeedbackPresenter
import com.elvivan.module.common.databinding.FragmentFeedbackBinding

/** The feedback page's binding and presenter, under the getter names the page calls. */
fun FeedbackFragment.getBinding(): FragmentFeedbackBinding = mBinding

fun FeedbackFragment.getPresenter(): ProblemFeedbackPresenter = presenter
