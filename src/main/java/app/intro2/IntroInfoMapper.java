/*
 * Converts a list of intro question DTOs and a metadata DTO into one IntroInfo that holds
 * immutable question items and mapped pages. invoke builds a fresh instance tied to the same use
 * case, stores the two inputs in L$0 and L$1, then runs invokeSuspend, which reads them back and
 * finishes without suspending. Every missing string becomes an empty string, and every id goes
 * through IntExtensions.orZero, so the domain items carry no null text. A null question list or a
 * null answer list yields an empty immutable list instead.
 */
package app.intro2;

import ai.melrorex.android.common.model.MetaDataDTO;
import ai.melrorex.android.data.intro.model.AnswerNextDTO;
import ai.melrorex.android.data.intro.model.IntroAnswerDTO;
import ai.melrorex.android.data.intro.model.IntroAnswerDetailsDTO;
import ai.melrorex.android.data.intro.model.IntroQuestionDetailsDTO;
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO;
import ai.melrorex.android.domain.intro.model.IntroAnswerItem;
import ai.melrorex.android.domain.intro.model.IntroInfo;
import ai.melrorex.android.domain.intro.model.IntroQuestionItem;

import rennotia.IntExtensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import mappers.PageInfoMapper;

/**
 * Takes three untyped arguments (questions, metadata, continuation) as a Function3; the casts in
 * invoke give them their real types.
 */
public final class IntroInfoMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Input question list, written by invoke just before invokeSuspend reads it; may be null.
    */
   public List L$0;
   /**
    * Input metadata, set alongside L$0; may be null, in which case mapPages receives null.
    */
   public MetaDataDTO L$1;
   /**
    * Use case this lambda belongs to; copied into each instance that invoke creates.
    */
   public final LoadIntroQuestionsUseCase this$0;

   public IntroInfoMapper(LoadIntroQuestionsUseCase useCase, Continuation completion) {
      // Arity 3 matches the three arguments invoke accepts.
      super(3, completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invoke(Object questions, Object metaData, Object completion) {
      List questionList = (List)questions;
      MetaDataDTO metaDataDto = (MetaDataDTO)metaData;
      Continuation continuation = (Continuation)completion;
      // Creating a new instance per call keeps L$0 and L$1 separate for each invocation, so two
      // calls on the same object do not overwrite each other's inputs.
      IntroInfoMapper mapper = new IntroInfoMapper(this.this$0, continuation);
      mapper.L$0 = questionList;
      mapper.L$1 = metaDataDto;
      return mapper.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result is a failure; invoke always passes Unit, so on that path
      // nothing is thrown.
      ResultKt.throwOnFailure(result);
      Iterable questions = this.L$0;
      MetaDataDTO metaData = this.L$1;
      ImmutableList questionItems;
      if (questions != null) {
         // Presizes to the question count, or to 10 when the iterable is not a Collection, since
         // collectionSizeOrDefault only knows the sizes of collections.
         ArrayList questionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
         Iterator questionIterator = questions.iterator();

         while(questionIterator.hasNext()) {
            IntroQuestionsDTO question = (IntroQuestionsDTO)questionIterator.next();
            // The raw id is always routed through orZero, and its int result becomes the question
            // id.
            int questionId = IntExtensions.orZero(question.getId());
            String name = question.getName();
            String questionName;
            if (name == null) {
               questionName = "";
            } else {
               questionName = name;
            }

            // Details are fetched separately for the title and the image; when
            // getIntroQuestionDetails returns null, both become empty strings, e.g. a question
            // named "a" with no details maps to title "" and image "".
            IntroQuestionDetailsDTO titleDetails = question.getIntroQuestionDetails();
            String title;
            if (titleDetails != null) {
               title = titleDetails.getTitle();
            } else {
               title = null;
            }

            String questionTitle;
            if (title == null) {
               questionTitle = "";
            } else {
               questionTitle = title;
            }

            IntroQuestionDetailsDTO imageDetails = question.getIntroQuestionDetails();
            String image;
            if (imageDetails != null) {
               image = imageDetails.getImage();
            } else {
               image = null;
            }

            String questionImage;
            if (image == null) {
               questionImage = "";
            } else {
               questionImage = image;
            }

            // A missing answer list becomes an empty persistent list, so the inner loop runs zero
            // times and the question gets an empty answer list instead of failing.
            Iterable answers = question.getIntroAnswers();
            if (answers == null) {
               answers = ExtensionsKt.persistentListOf();
            }

            // Same presizing rule as the question list, applied to the answers.
            ArrayList answerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(answers, 10));
            Iterator answerIterator = answers.iterator();

            while(answerIterator.hasNext()) {
               IntroAnswerDTO answer = (IntroAnswerDTO)answerIterator.next();
               // Answer elements may themselves be null; each field then falls back, so a null
               // answer maps to IntroAnswerItem(orZero(null), "", "", "", "", false, "", "")
               // rather than being skipped.
               int answerId = IntExtensions.orZero(answer != null ? answer.getId() : null);
               String value;
               if (answer != null) {
                  value = answer.getValue();
               } else {
                  value = null;
               }

               String answerValue;
               if (value == null) {
                  answerValue = "";
               } else {
                  answerValue = value;
               }

               // getDetails is called again for each field below; a null details object turns
               // title, image, description and both next fields into empty strings and
               // hasAnswerNext into false.
               IntroAnswerDetailsDTO titleAnswerDetails;
               if (answer != null) {
                  titleAnswerDetails = answer.getDetails();
               } else {
                  titleAnswerDetails = null;
               }

               String answerTitle;
               if (titleAnswerDetails != null) {
                  answerTitle = titleAnswerDetails.getTitle();
               } else {
                  answerTitle = null;
               }

               if (answerTitle == null) {
                  answerTitle = "";
               }

               IntroAnswerDetailsDTO imageAnswerDetails;
               if (answer != null) {
                  imageAnswerDetails = answer.getDetails();
               } else {
                  imageAnswerDetails = null;
               }

               String answerImage;
               if (imageAnswerDetails != null) {
                  answerImage = imageAnswerDetails.getImage();
               } else {
                  answerImage = null;
               }

               if (answerImage == null) {
                  answerImage = "";
               }

               IntroAnswerDetailsDTO descriptionDetails;
               if (answer != null) {
                  descriptionDetails = answer.getDetails();
               } else {
                  descriptionDetails = null;
               }

               String answerDescription;
               if (descriptionDetails != null) {
                  answerDescription = descriptionDetails.getDescription();
               } else {
                  answerDescription = null;
               }

               if (answerDescription == null) {
                  answerDescription = "";
               }

               IntroAnswerDetailsDTO nextDetails;
               if (answer != null) {
                  nextDetails = answer.getDetails();
               } else {
                  nextDetails = null;
               }

               AnswerNextDTO answerNext;
               if (nextDetails != null) {
                  answerNext = nextDetails.getAnswerNextDTO();
               } else {
                  answerNext = null;
               }

               // True only when details exist and getAnswerNextDTO is non-null; an AnswerNextDTO
               // whose title and image are both null still sets it true, while nextTitle and
               // nextImage become empty strings.
               boolean hasAnswerNext = false;
               if (answerNext != null) {
                  hasAnswerNext = true;
               }

               IntroAnswerDetailsDTO nextTitleDetails;
               if (answer != null) {
                  nextTitleDetails = answer.getDetails();
               } else {
                  nextTitleDetails = null;
               }

               AnswerNextDTO titleAnswerNext;
               if (nextTitleDetails != null) {
                  titleAnswerNext = nextTitleDetails.getAnswerNextDTO();
               } else {
                  titleAnswerNext = null;
               }

               String nextTitle;
               if (titleAnswerNext != null) {
                  nextTitle = titleAnswerNext.getTitle();
               } else {
                  nextTitle = null;
               }

               if (nextTitle == null) {
                  nextTitle = "";
               }

               IntroAnswerDetailsDTO nextImageDetails;
               if (answer != null) {
                  nextImageDetails = answer.getDetails();
               } else {
                  nextImageDetails = null;
               }

               AnswerNextDTO imageAnswerNext;
               if (nextImageDetails != null) {
                  imageAnswerNext = nextImageDetails.getAnswerNextDTO();
               } else {
                  imageAnswerNext = null;
               }

               String nextImage;
               if (imageAnswerNext != null) {
                  nextImage = imageAnswerNext.getImage();
               } else {
                  nextImage = null;
               }

               if (nextImage == null) {
                  nextImage = "";
               }

               // Argument order must match the constructor: id, value, title, image, description,
               // hasAnswerNext, next title, next image; the six strings share one type, so
               // swapping two of them would still compile.
               answerItems.add(new IntroAnswerItem(answerId, answerValue, answerTitle, answerImage, answerDescription, hasAnswerNext, nextTitle, nextImage));
            }

            // The question keeps its answers in input order, one item per answer, including null
            // answers.
            ImmutableList answerList = ExtensionsKt.toImmutableList(answerItems);
            questionList.add(new IntroQuestionItem(questionId, questionName, questionTitle, questionImage, answerList));
         }

         // questionItems keeps input order, one item per question.
         questionItems = ExtensionsKt.toImmutableList(questionList);
         if (questionItems == null) {
            questionItems = ExtensionsKt.persistentListOf();
         }
      } else {
         // A null question list still produces an IntroInfo, with no questions but with pages
         // mapped from the metadata.
         questionItems = ExtensionsKt.persistentListOf();
      }

      // With null metadata, mapPages receives null; how that is handled is decided inside
      // PageInfoMapper.
      ImmutableList pages = PageInfoMapper.mapPages(metaData != null ? metaData.getPages() : null);
      return new IntroInfo(questionItems, pages);
   }
}
