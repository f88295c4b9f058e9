/*
 * Runs as a coroutine body that stores one chat DTO into the view model's _currentChatBaseDto
 * holder. create copies the captured view model and DTO into a fresh instance bound to a new
 * continuation. invoke builds such an instance and runs its invokeSuspend at once with Unit.
 * invokeSuspend first passes the resumed result to ResultHelper.throwOnFailure, then sets the
 * value and returns Unit without ever suspending.
 */
package app.ui.util;

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CurrentChatUpdate extends SuspendLambdaBase implements SuspendFunction2 {
   public final ChatBoxWithStreamViewModel viewModel;
   public final ChatBaseDto chatBaseDto;

   public CurrentChatUpdate(ChatBoxWithStreamViewModel viewModel, ChatBaseDto chatBaseDto, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.chatBaseDto = chatBaseDto;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CurrentChatUpdate(this.viewModel, this.chatBaseDto, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CurrentChatUpdate update = (CurrentChatUpdate)this.create((CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = UnitValue.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      ResultHelper.throwOnFailure(result);
      this.viewModel._currentChatBaseDto.setValue(this.chatBaseDto);
      return UnitValue.INSTANCE;
   }
}
