/*
 * Returns the first PageInfo in a list whose type is PageType.WELCOME, or null when the list is
 * null, empty or holds no such page. create stores the list in L$0 of a fresh instance, and invoke
 * runs it at once; no step suspends.
 */
package app.intro2;

import ai.melrorex.android.domain.common.model.PageInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ai.melrorex.android.domain.common.model.PageType;

public final class WelcomePageFinder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   public WelcomePageFinder(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object pages, Continuation completion) {
      WelcomePageFinder finder = new WelcomePageFinder(completion);
      finder.L$0 = pages;
      return finder;
   }

   @Override
   public final Object invoke(Object pages, Object completion) {
      return ((WelcomePageFinder)this.create((List)pages, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Iterable pages = (List)this.L$0;
      Object welcomePage = null;
      if (pages != null) {
         Iterator iterator = pages.iterator();

         Object candidate;
         while(true) {
            // Resetting candidate to null before each check makes an exhausted iterator yield
            // null, not the last page seen; e.g. two pages, neither of type WELCOME, return null,
            // while pages typed X, WELCOME, WELCOME return the second page.
            candidate = welcomePage;
            if (!iterator.hasNext()) {
               break;
            }

            candidate = iterator.next();
            if (((PageInfo)candidate).getType() == PageType.WELCOME) {
               break;
            }
         }

         welcomePage = candidate;
      }

      return (PageInfo)welcomePage;
   }
}
