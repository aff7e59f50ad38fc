package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.binding.FigureTrendBinding;
import com.briderix.pie.binding.TwoRoadHeaderBinding;
import com.briderix.pie.binding.TextPairBinding;
import com.briderix.pie.binding.SvgNumberBinding;
import com.briderix.pie.binding.LinearLayoutBinding;
import com.briderix.pie.binding.UnitTitleBinding;
import com.briderix.pie.binding.MoneyBinding;
import com.briderix.pie.binding.GuidelineBinding;
import com.briderix.pie.binding.AvatarItemBinding;
import com.briderix.pie.binding.TextOnlyBindingImpl;
import com.briderix.pie.binding.OrderItemBindingImpl;
import com.briderix.pie.binding.SwipeAmountItemBindingImpl;
import com.briderix.pie.binding.CountItemBindingImpl;
import com.briderix.pie.binding.GameRoadChartBindingImpl;
import com.briderix.pie.binding.GameRoadChartAltBindingImpl;
import com.briderix.pie.binding.LabelBindingImpl;
import com.briderix.pie.binding.DividerLabelBindingImpl;
import com.briderix.pie.binding.GameShortcutItemBinding;
import com.briderix.pie.binding.GuideImageBinding;
import com.briderix.pie.binding.UnitRadioBinding;
import com.briderix.pie.binding.BoxNumberBinding;
import com.briderix.pie.binding.PlainTextBinding;
import com.briderix.pie.binding.PlainTextAltBinding;
import com.briderix.pie.binding.UnitListBinding;
import com.briderix.pie.binding.UnitForClickBinding;
import com.briderix.pie.binding.GuidelineBinding2;
import com.briderix.pie.binding.LinearListItemBinding;
import com.briderix.pie.binding.ChartHeaderBinding;
import com.briderix.pie.binding.CategoryItemBinding;
import com.briderix.pie.binding.UserProfileBinding;
import com.briderix.pie.binding.TitleRelativeItemBinding;
import com.briderix.pie.binding.TeamDataItemBinding;
import com.briderix.pie.binding.ImageStartButtonBinding;
import com.briderix.pie.binding.ConstraintTextItemBinding;
import com.briderix.pie.binding.SingleTextItemBinding;
import com.briderix.pie.binding.ItemHomeActionBinding;
import com.briderix.pie.binding.ItemHomeActionSixBinding;
import com.briderix.pie.binding.ItemHomeBannerPageBinding;
import com.briderix.pie.binding.ItemHomeGameBinding2;
import com.briderix.pie.binding.ItemHomeGameEmptyBinding;
import com.briderix.pie.binding.ItemHomeHeaderBinding;
import com.briderix.pie.binding.ItemHomeMarqueeBinding2;
import com.briderix.pie.binding.ItemHomePart3Binding;
import com.briderix.pie.binding.ItemHomePromoteBinding2;
import com.briderix.pie.binding.ItemHomeRecentlyGameBinding2;
import com.briderix.pie.binding.ItemHomeThirdGameBinding;
import com.briderix.pie.binding.ItemIconTextBinding;
import com.briderix.pie.binding.ItemFriendHeaderBinding;
import com.briderix.pie.binding.ItemFriendEnvelopeBinding;
import com.briderix.pie.binding.FigureTrendHeader2Binding;

/**
 * Maps layout ids to the binding classes built for them. Only the id range handled by
 * createLayoutBinding2 appears here, so every case below covers ids 351 through 400 and nothing
 * else.
 */
public class PieDataBinderMapper extends DataBinderMapper {

    /**
     * Builds the binding for one inflated layout, or returns null when layoutId is outside 351 to
     * 400. A matching id with a wrong tag is not treated like an unknown id: it throws instead of
     * returning null. The tag is never dereferenced, because each check calls equals on the string
     * literal. A null tag therefore fails the comparison and reaches the IllegalArgumentException,
     * with "null" in the message, rather than a NullPointerException.
     */
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Each case pairs one id with exactly one expected tag and one binding class. The class
        // names do not follow the layout names, so look up the class by id here instead of
        // deriving it from the layout name. Adding or renumbering a layout means changing the case
        // label, the tag literal and the constructed class together.
        switch (layoutId) {
            // Each tag takes the form "layout/", then the layout name, then "_0". A view whose tag
            // lacks that exact suffix is rejected even when the id matches.
            case 351: {
                // The check is exact and case-sensitive. Any tag other than this literal,
                // including one for a different layout with the same id, falls through to the
                // throw below.
                if ("layout/item_figure_road_item_left2_0".equals(tag)) {
                    return new FigureTrendHeader2Binding(bindingComponent, view);
                }
                // Throwing here stops a binding class from being attached to a view tree it was
                // not built for. The message names the layout and echoes the received tag so that
                // a mismatch can be traced.
                throw new IllegalArgumentException("The tag for item_figure_road_item_left2 is invalid. Received: " + tag);
            }
            case 352: {
                if ("layout/item_figure_road_six_0".equals(tag)) {
                    return new FigureTrendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_figure_road_six is invalid. Received: " + tag);
            }
            // This id maps to TwoRoadHeaderBinding even though the tag names a trend item. The
            // pairing is fixed only by this case, not by any naming rule.
            case 353: {
                if ("layout/item_figure_trend_0".equals(tag)) {
                    return new TwoRoadHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_figure_trend is invalid. Received: " + tag);
            }
            // This case returns TextPairBinding for the trend item layout. Swapping it with case
            // 353 would attach the wrong binding without a compile error, because both share the
            // same constructor shape.
            case 354: {
                if ("layout/item_figure_trend_item_0".equals(tag)) {
                    return new TextPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_figure_trend_item is invalid. Received: " + tag);
            }
            case 355: {
                if ("layout/item_five11_lottery_0".equals(tag)) {
                    return new SvgNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_five11_lottery is invalid. Received: " + tag);
            }
            case 356: {
                if ("layout/item_five11_result_title_0".equals(tag)) {
                    return new LinearLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_five11_result_title is invalid. Received: " + tag);
            }
            case 357: {
                if ("layout/item_five11_units_with_header_0".equals(tag)) {
                    return new UnitTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_five11_units_with_header is invalid. Received: " + tag);
            }
            case 358: {
                if ("layout/item_flj_list_0".equals(tag)) {
                    return new MoneyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flj_list is invalid. Received: " + tag);
            }
            case 359: {
                if ("layout/item_flj_settlement_0".equals(tag)) {
                    return new GuidelineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flj_settlement is invalid. Received: " + tag);
            }
            case 360: {
                if ("layout/item_flj_vip_0".equals(tag)) {
                    return new AvatarItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flj_vip is invalid. Received: " + tag);
            }
            // From this id through 368 the constructed classes end in Impl, while the cases around
            // them construct classes without that suffix. The exact class written here is what
            // gets instantiated, so keep the Impl suffix when editing these cases.
            case 361: {
                if ("layout/item_follow_plan_0".equals(tag)) {
                    return new TextOnlyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_plan is invalid. Received: " + tag);
            }
            case 362: {
                if ("layout/item_game_big_digit_0".equals(tag)) {
                    return new OrderItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_big_digit is invalid. Received: " + tag);
            }
            case 363: {
                if ("layout/item_game_cart_0".equals(tag)) {
                    return new SwipeAmountItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_cart is invalid. Received: " + tag);
            }
            case 364: {
                if ("layout/item_game_cart_order_0".equals(tag)) {
                    return new CountItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_cart_order is invalid. Received: " + tag);
            }
            case 365: {
                if ("layout/item_game_chang_long_0".equals(tag)) {
                    return new GameRoadChartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_chang_long is invalid. Received: " + tag);
            }
            case 366: {
                if ("layout/item_game_chang_long_help_0".equals(tag)) {
                    return new GameRoadChartAltBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_chang_long_help is invalid. Received: " + tag);
            }
            case 367: {
                if ("layout/item_game_nav_0".equals(tag)) {
                    return new LabelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_nav is invalid. Received: " + tag);
            }
            case 368: {
                if ("layout/item_game_nav_header_0".equals(tag)) {
                    return new DividerLabelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_nav_header is invalid. Received: " + tag);
            }
            case 369: {
                if ("layout/item_game_omission_0".equals(tag)) {
                    return new GameShortcutItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_omission is invalid. Received: " + tag);
            }
            case 370: {
                if ("layout/item_game_play_nav_b_0".equals(tag)) {
                    return new GuideImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_play_nav_b is invalid. Received: " + tag);
            }
            case 371: {
                if ("layout/item_game_unit_0".equals(tag)) {
                    return new UnitRadioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit is invalid. Received: " + tag);
            }
            case 372: {
                if ("layout/item_game_unit_number_square_with_notxt_0".equals(tag)) {
                    return new BoxNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_number_square_with_notxt is invalid. Received: " + tag);
            }
            case 373: {
                if ("layout/item_game_unit_text_left_0".equals(tag)) {
                    return new PlainTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_text_left is invalid. Received: " + tag);
            }
            case 374: {
                if ("layout/item_game_unit_text_mid_0".equals(tag)) {
                    return new PlainTextAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_text_mid is invalid. Received: " + tag);
            }
            case 375: {
                if ("layout/item_game_unit_without_choose_0".equals(tag)) {
                    return new UnitListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_without_choose is invalid. Received: " + tag);
            }
            case 376: {
                if ("layout/item_game_unit_wrapcontent_0".equals(tag)) {
                    return new UnitForClickBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_wrapcontent is invalid. Received: " + tag);
            }
            // This id constructs GuidelineBinding2, which is a different class from the
            // GuidelineBinding used for id 359. The two are not interchangeable.
            case 377: {
                if ("layout/item_gift_record_0".equals(tag)) {
                    return new GuidelineBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
            }
            case 378: {
                if ("layout/item_giftrecord_summary_0".equals(tag)) {
                    return new LinearListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_giftrecord_summary is invalid. Received: " + tag);
            }
            case 379: {
                if ("layout/item_group_list_0".equals(tag)) {
                    return new ChartHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
            }
            case 380: {
                if ("layout/item_group_user_0".equals(tag)) {
                    return new CategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
            }
            case 381: {
                if ("layout/item_group_user_two_0".equals(tag)) {
                    return new UserProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_user_two is invalid. Received: " + tag);
            }
            case 382: {
                if ("layout/item_guess_data_0".equals(tag)) {
                    return new TitleRelativeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guess_data is invalid. Received: " + tag);
            }
            case 383: {
                if ("layout/item_guess_data_fis_0".equals(tag)) {
                    return new TeamDataItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guess_data_fis is invalid. Received: " + tag);
            }
            case 384: {
                if ("layout/item_guide_page_0".equals(tag)) {
                    return new ImageStartButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
            }
            case 385: {
                if ("layout/item_help_header_0".equals(tag)) {
                    return new ConstraintTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_help_header is invalid. Received: " + tag);
            }
            case 386: {
                if ("layout/item_help_todo_0".equals(tag)) {
                    return new SingleTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_help_todo is invalid. Received: " + tag);
            }
            case 387: {
                if ("layout/item_home_action_0".equals(tag)) {
                    return new ItemHomeActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_action is invalid. Received: " + tag);
            }
            case 388: {
                if ("layout/item_home_action_six_0".equals(tag)) {
                    return new ItemHomeActionSixBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_action_six is invalid. Received: " + tag);
            }
            case 389: {
                if ("layout/item_home_banner_page_0".equals(tag)) {
                    return new ItemHomeBannerPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_banner_page is invalid. Received: " + tag);
            }
            // Several home item cases construct classes ending in 2, for example
            // ItemHomeGameBinding2. Changing the class name here alone, without the matching
            // class, breaks compilation rather than failing at runtime.
            case 390: {
                if ("layout/item_home_game_0".equals(tag)) {
                    return new ItemHomeGameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_game is invalid. Received: " + tag);
            }
            case 391: {
                if ("layout/item_home_game_empty_0".equals(tag)) {
                    return new ItemHomeGameEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_game_empty is invalid. Received: " + tag);
            }
            case 392: {
                if ("layout/item_home_header_0".equals(tag)) {
                    return new ItemHomeHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
            }
            case 393: {
                if ("layout/item_home_marquee_0".equals(tag)) {
                    return new ItemHomeMarqueeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_marquee is invalid. Received: " + tag);
            }
            case 394: {
                if ("layout/item_home_part3_0".equals(tag)) {
                    return new ItemHomePart3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_part3 is invalid. Received: " + tag);
            }
            case 395: {
                if ("layout/item_home_promote_0".equals(tag)) {
                    return new ItemHomePromoteBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_promote is invalid. Received: " + tag);
            }
            case 396: {
                if ("layout/item_home_recently_game_0".equals(tag)) {
                    return new ItemHomeRecentlyGameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recently_game is invalid. Received: " + tag);
            }
            case 397: {
                if ("layout/item_home_third_game_0".equals(tag)) {
                    return new ItemHomeThirdGameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_third_game is invalid. Received: " + tag);
            }
            // This sub-item layout is bound with ItemIconTextBinding, not with the
            // ItemHomeThirdGameBinding that its parent layout uses at id 397.
            case 398: {
                if ("layout/item_home_third_game_sub_0".equals(tag)) {
                    return new ItemIconTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_third_game_sub is invalid. Received: " + tag);
            }
            // The tag names friend earnings, but the class constructed is ItemFriendHeaderBinding.
            // The class is decided only by this case.
            case 399: {
                if ("layout/item_im_friend_earn_0".equals(tag)) {
                    return new ItemFriendHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_im_friend_earn is invalid. Received: " + tag);
            }
            // Id 400 is the last one handled. Any higher id skips the switch and gets null back.
            case 400: {
                if ("layout/item_im_friend_envelope_0".equals(tag)) {
                    return new ItemFriendEnvelopeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_im_friend_envelope is invalid. Received: " + tag);
            }
        }
        // Reached only when no case matched, which means the id is outside 351 to 400. Null means
        // "not handled here" and is distinct from the exception thrown for a known id with a bad
        // tag. Callers must check for null before using the result.
        return null;
    }

}
