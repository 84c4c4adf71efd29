/*
 * Fetches feedback configurations and submits feedback answers through an Apollo GraphQL client,
 * and turns the replies into the app's own response and config models. Both public calls run on
 * the IO dispatcher and suspend on await() until Apollo replies. They then map an HTTP failure to
 * Error with its status code, any other Apollo failure to Failed, and usable data to Success. A
 * family of private toData overloads, one per generated type, copies the generated query and
 * mutation objects into FeedbackConfig and its nested models. Nested blocks that arrive as null
 * stay null.
 */
package com.zalratra.bnc.feedback

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.zalratra.bnc.R
import com.zalratra.bnc.application.BNCApplication
import com.zalratra.bnc.subscriber.Subscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.FeedbackMutation
import query.FeedbackConfigsQuery
import type.FeedbackConfigSearchInput
import type.FeedbackDeviceInput
import type.FeedbackInput
import type.FeedbackSubmitterInput
import type.UserType

class FeedbackService(
        private val apolloClientApi: ApolloClient
) : FeedbackApiService {

  /**
   * Builds the search input from the caller's school, user type and optional graduation year.
   * omitAnswered and includeAll are fixed to true for every request. Each returned result is
   * mapped through the query-side toData overload.
   */
  override suspend fun getFeedbackConfigs(
    schoolId: String,
    userType: UserType,
    gradYear: Int?
  ): FeedbackConfigResponse = withContext(Dispatchers.IO) {
    try {
      val params = FeedbackConfigSearchInput.builder()
          .schoolId(schoolId)
          .userType(userType)
          .gradYear(gradYear)
          .omitAnswered(true)
          .includeAll(true)
          .build()
      val query = FeedbackConfigsQuery.builder()
          .params(params)
          .build()
      val response = apolloClientApi.query(query)
          .await()

      // A missing data block is raised as an ApolloException, so it is reported as Failed.
      val data = response.data()?.feedbackConfigs()
          ?: throw ApolloException("Feedback configs response has no data")

      FeedbackConfigResponse.Success(
              data.results().map(::toData)
      )
    } catch (e: ApolloHttpException) {
      // The HTTP status code is taken from the raw response that came with the exception.
      FeedbackConfigResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
      FeedbackConfigResponse.Failed(e)
    }
  }

  /**
   * Sends one feedback entry for a given config to the mutation. The submitter block takes
   * graduation year and user type from the subscriber, and the school number also comes from the
   * subscriber.
   */
  override suspend fun submitFeedback(
          email: String,
          subscriber: Subscriber,
          feedback: Feedback,
          deviceId: String?
  ): FeedbackResponse = withContext(Dispatchers.IO){
    try {
      val submitterInput = FeedbackSubmitterInput.builder()
              .email(email)
              .gradYear(subscriber.gradYear)
              .userType(subscriber.userType)
              .build()
      val deviceInput = FeedbackDeviceInput.builder()
              .deviceId(deviceId ?: "")
              .deviceModel(android.os.Build.MODEL)
              .appVersion("6.0.2.0")
              .os("Android")
              .deviceType(deviceType())
              .osVersion(android.os.Build.VERSION.RELEASE)
              .build()
      val infoInput = FeedbackInput.builder()
              .submitter(submitterInput)
              .device(deviceInput)
              .answered(feedback.answered)
              .rating(feedback.rating)
              .answers(feedback.answers)
              .comments(feedback.comments)
              .build()
      val mutation = FeedbackMutation.builder()
              .feedbackConfigId(feedback.feedbackConfig.id)
              .schoolNumber(subscriber.schoolNumber)
              .feedbackInfo(infoInput)
              .build()
      // Any null from data() or feedback() is raised as an ApolloException, so it is reported as
      // Failed.
      val data = apolloClientApi.mutate(mutation)
              .await()
              .data()?.feedback()
              ?: throw ApolloException("Feedback response has no data")
      // A reply that has data can still report failure. In that case the server's own code,
      // converted to Int, and its message become an Error instead of an HTTP status.
      if (data.success()) {
        // The returned config goes through the mutation-side toData overload, which fills only id
        // and multipleSubmissions.
        val feedbackConfig = data.feedback()!!.feedbackConfig()
        FeedbackResponse.Success(
                toData(feedbackConfig)
        )
      } else {
        FeedbackResponse.Error(
                data.code().toInt(),
                data.message()
        )
      }
    } catch (e: ApolloHttpException) {
      FeedbackResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
      FeedbackResponse.Failed(e)
    }
  }

  /**
   * The mutation reply carries only the config id and multipleSubmissions, so no other
   * FeedbackConfig argument is passed here.
   */
  private fun toData(feedbackConfig: FeedbackMutation.FeedbackConfig): FeedbackConfig {
    return FeedbackConfig(
        id = feedbackConfig._id(),
        multipleSubmissions = feedbackConfig.multipleSubmissions()
    )
  }

  /**
   * A null priority becomes 0. Every nested block is mapped through its matching overload only
   * when present, otherwise the field is null.
   */
  private fun toData(feedbackConfig: FeedbackConfigsQuery.Result): FeedbackConfig {
    return FeedbackConfig(
        id = feedbackConfig._id(),
        feedbackProvidedContent = feedbackConfig.feedbackProvidedContent()?.let(::toData),
        hasRating = feedbackConfig.hasRating(),
        multipleSubmissions = feedbackConfig.multipleSubmissions(),
        priority = feedbackConfig.priority() ?: 0,
        questionContent = feedbackConfig.questionContent()?.let(::toData),
        ratingContent = feedbackConfig.ratingContent()?.let(::toData),
        rules = feedbackConfig.rules()?.let(::toData),
        sendDismissResponse = feedbackConfig.sendDismissResponse(),
        title = feedbackConfig.title(),
        trigger = feedbackConfig.trigger()?.let(::toData),
        type = feedbackConfig.type()
    )
  }

  private fun toData(info: FeedbackConfigsQuery.FeedbackProvidedContent): FeedbackProvidedContent {
    return FeedbackProvidedContent(
        imageUrl = info.imageUrl(),
        title = info.title(),
        message = info.message()
    )
  }

  private fun toData(info: FeedbackConfigsQuery.QuestionContent): FeedbackConfigQuestionContent {
    return FeedbackConfigQuestionContent(
        imageUrl = info.imageUrl(),
        question = info.question(),
        subtitle = info.subtitle(),
        noText = info.noText(),
        yesText = info.yesText(),
        noAction = info.noAction(),
        yesAction = info.yesAction()
    )
  }

  /**
   * The options list is mapped one element at a time. A null list stays null rather than becoming
   * empty.
   */
  private fun toData(info: FeedbackConfigsQuery.RatingContent): FeedbackConfigRatingContent {
    return FeedbackConfigRatingContent(
        ratingTitle = info.ratingTitle(),
        optionsTitle = info.optionsTitle(),
        submitText = info.submitText(),
        multipleChoice = info.multipleChoice(),
        minimumCommentLength = info.minimumCommentLength(),
        requiredCommentThreshold = info.requiredCommentThreshold(),
        showRating = info.showRating(),
        showOptions = info.showOptions(),
        optionsThreshold = info.optionsThreshold(),
        options = info.options()?.map(::toData)
    )
  }

  private fun toData(info: FeedbackConfigsQuery.Option): FeedbackConfigRatingOption {
    return FeedbackConfigRatingOption(
        key = info.key(),
        text = info.text()
    )
  }

  private fun toData(info: FeedbackConfigsQuery.Rules): FeedbackConfigRules {
    return FeedbackConfigRules(
        usagesBeforePrompt = info.usagesBeforePrompt(),
        daysBeforePrompt = info.daysBeforePrompt()
    )
  }

  /**
   * A trigger carries only its activity, and that activity is mapped only when it is present.
   */
  private fun toData(info: FeedbackConfigsQuery.Trigger): FeedbackConfigTrigger {
    return FeedbackConfigTrigger(
        activity = info.activity()?.let(::toData)
    )
  }

  private fun toData(info: FeedbackConfigsQuery.Activity): FeedbackConfigTriggerActivity {
    return FeedbackConfigTriggerActivity(
        name = info.name(),
        maxDaysSinceNotification = info.maxDaysSinceNotification()
    )
  }

  /**
   * Reads the boolean isTablet resource from the application object's resources. The result
   * decides the deviceType string sent with each submission.
   */
  internal fun deviceType(): String =
      if (BNCApplication.application.resources.getBoolean(R.bool.isTablet)) "tablet" else "phone"
}
