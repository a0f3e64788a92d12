package de.evvenia.luca.payment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import de.evvenia.luca.network.pojo.payment.campaign.PaymentCampaignResponseData;

/**
 * Picks the discount campaign of a location that applies now.
 */
public final class ActiveDiscountCampaignSelector {

    private ActiveDiscountCampaignSelector() {
    }

    /**
     * The first discount campaign that has started and not yet ended, or null if none has.
     */
    public static PaymentManager.Companion.Campaign selectActiveCampaign(List<PaymentCampaignResponseData> campaigns) {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        for (PaymentCampaignResponseData campaign : campaigns) {
            boolean isDiscount = PaymentCampaignResponseData.TYPE_DISCOUNT.equals(campaign.getType())
                    || PaymentCampaignResponseData.TYPE_FIRST_PAYMENT_DISCOUNT.equals(campaign.getType());
            boolean isActive = campaign.getStartTimestamp() <= now && (campaign.getEndTimestamp() == null || now < campaign.getEndTimestamp());
            if (isDiscount && isActive) {
                return new PaymentManager.Companion.Campaign.DiscountCampaign(campaign);
            }
        }
        return null;
    }
}
