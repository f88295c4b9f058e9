/*
 * Handles two click callbacks for a chat list item's view holder, chosen by the action code. The
 * item-click path first forwards to the holder's onContentClick. When the chat detail asks for it,
 * that path rebuilds the message text as a SpannableStringBuilder with a see-more suffix and puts
 * a click span on the visible label. The span's handler wraps a new instance with action 1, whose
 * path forwards to onSeeMoreClick. The item-click path always ends by passing the negated typing
 * flag to updateTypingState.
 */
package app.ui.util;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting;
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto;
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding;
import com.chatbot.ai.aichat.openaibot.chat.R;

import kotlin.jvm.functions.Function0;

// action 0: item click, appends a clickable "see more" part when needed; any other action: the "see more" click
public final class SeeMoreClickAction implements Function0 {
   public final int action;
   public final ChatItemViewHolder holder;

   public SeeMoreClickAction(ChatItemViewHolder chatItemLeftViewHolder, int action) {
      this.action = action;
      this.holder = chatItemLeftViewHolder;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unitValue = UnitValue.INSTANCE;
      int action = this.action;
      ChatItemViewHolder chatItemLeftViewHolder = this.holder;
      switch (action) {
         case 0:
            Checks.checkParameter(chatItemLeftViewHolder, "this$0");
            Function0 function0 = chatItemLeftViewHolder.onContentClick;
            if (function0 != null) {
               function0.invoke();
            }
            ChatDetailDto chatDetailDto = chatItemLeftViewHolder.chatDetail;

            boolean seeMore = false;

            // A null chatDetail counts as no see-more, so in that case the text is left untouched.
            if (chatDetailDto != null && chatDetailDto.isSeeMore()) {
               seeMore = true;
            }

            if (seeMore) {
               MarkdownTextviewWriting markdownTextviewWriting = ((ChatItemListLeftBinding) chatItemLeftViewHolder.binding).chatItemListLeftText;
               Checks.checkValue(markdownTextviewWriting, "chatItemListLeftText");
               // Created here so that a click on the span leads back into invoke with action 1,
               // which reaches onSeeMoreClick.
               SeeMoreClickAction showMoreAction = new SeeMoreClickAction(chatItemLeftViewHolder, 1);
               // Stored on the holder because the label lookup and span placement below read the
               // spannable back from there.
               chatItemLeftViewHolder.spannable = new SpannableStringBuilder(markdownTextviewWriting.getText());
               SpannableStringBuilder seeMoreText = chatItemLeftViewHolder.spannable;
               seeMoreText.append(markdownTextviewWriting.getContext().getString(R.string.str_see_more_1));

               // Without LinkMovementMethod the TextView would not pass taps on to the click span
               // that is set below.
               markdownTextviewWriting.setMovementMethod(LinkMovementMethod.getInstance());
               String postText = markdownTextviewWriting.getContext().getString(R.string.str_see_more);
               Checks.checkValue(postText, "getString(...)");

               ClickHandler2 onClick = new ClickHandler2(1, showMoreAction);
               try {
                  SpannableStringBuilder current = chatItemLeftViewHolder.spannable;
                  // The span is attached only when TextSearch finds the label in the spannable and
                  // the label is non-empty; otherwise the text is set without a clickable part.
                  if (current != null && TextSearch.containsText(current, postText, false) && postText.length() > 0) {
                     SpannableStringBuilder target = chatItemLeftViewHolder.spannable;
                     if (target != null) {
                        ClickSpan clickSpan = new ClickSpan(onClick);
                        SpannableStringBuilder startSource = chatItemLeftViewHolder.spannable;
                        Checks.checkNotNull(startSource);
                        // Start and end both come from the first match searched from offset 0; a
                        // label of length 8 found at 40 gives a span from 40 to 48, end exclusive.
                        int start = TextSearch.indexOfText(startSource, postText, 0, false, 6);
                        SpannableStringBuilder endSource = chatItemLeftViewHolder.spannable;
                        Checks.checkNotNull(endSource);
                        target.setSpan(clickSpan, start, TextSearch.indexOfText(endSource, postText, 0, false, 6) + postText.length(), 0);
                     }
                  }
               } catch (IndexOutOfBoundsException e) {
                  // An out-of-range span position is only logged; the text is still set below,
                  // just without the clickable label.
                  Logger.log("addClickablePartTextViewResizable,2 error=".concat(Checks.throwableToString(e)));
               }

               // BufferType.SPANNABLE keeps the text as a Spannable, so the click span stays
               // attached once the view shows it.
               markdownTextviewWriting.setText(chatItemLeftViewHolder.spannable, TextView.BufferType.SPANNABLE);
            }
            ChatDetailDto detail = chatItemLeftViewHolder.chatDetail;
            Checks.checkNotNull(detail);
            // Unlike the check above, this step expects chatDetail to be set; updateTypingState
            // receives the negation of isTyping.
            chatItemLeftViewHolder.updateTypingState(!detail.isTyping());
            return unitValue;
         default:
            Checks.checkParameter(chatItemLeftViewHolder, "this$0");
            // Reached from the span's click; does nothing when no onSeeMoreClick listener is
            // registered.
            Function0 function02 = chatItemLeftViewHolder.onSeeMoreClick;
            if (function02 != null) {
               function02.invoke();
            }
            return unitValue;
      }
   }
}
