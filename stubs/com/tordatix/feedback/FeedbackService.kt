// Stand-in for the feedback server, which can't be had here: it takes the submitted text and
// answers that it was received.
package com.tordatix.feedback

object FeedbackService {

    fun submit(text: String, answer: (String) -> Unit) {
        answer("已收到")
    }
}
