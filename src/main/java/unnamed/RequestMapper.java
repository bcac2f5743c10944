/*
 * One RxJava Function that dispatches to a static mapper helper of one of several request classes,
 * with the target fixed by the kind given at construction. The wrapped Function1 and each input go
 * to the helper unchanged, and the helper's result is returned as is. Kinds 0 to 28 each select
 * one helper; any other value goes to PostSouscrireResilierFeRequest's response mapper.
 */
package unnamed;

import com.zalvonex.edfdata.repository.monthlyconsumptions.remote.GetMonthlyGasConsumptionsRequest;
import com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions.remote.GetMonthlyElecHeatingConsumptionsRequest;
import com.zalvonex.edfdata.repository.news.remote.GetNewsFromRequest;
import com.zalvonex.edfdata.repository.payment.remote.PostCalculerCleTelefactRequest;
import com.zalvonex.edfdata.repository.payment.remote.PostVisualiserCalendrierPaiementRequest;
import com.zalvonex.edfdata.repository.payment.remote.PostVisualiserInformationsMensSansSurpriseRequest;
import com.zalvonex.edfdata.repository.releve.post.remote.PostEstimerFactureEtLectureCSPromotionRequest;
import com.zalvonex.edfdata.repository.relocation.remote.GetRelocationSlideFromRequest;
import com.zalvonex.edfdata.repository.removedconsumptions.remote.GetRemovedConsumptionsFromRequest;
import com.zalvonex.edfdata.repository.satisfactionSurvey.remote.SatisfactionSurveyRequest;
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRequest;
import com.zalvonex.edfdata.repository.service.remote.PostSouscrireResilierFeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RequestMapper implements Function {
	public final int kind;
	public final Function1 function;

	public RequestMapper(int kind, Function1 function) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final Object apply(Object baseRequest) {
		Function1 function = this.function;
		// Each kind value is bound to exactly one helper, so renumbering a case changes which
		// helper an existing kind reaches.
		switch (this.kind) {
			case 0: {
				// Kinds 0 and 1 cover gas monthly consumptions, request then response; kinds 2 and
				// 3 follow the same order for electric heating.
				return GetMonthlyGasConsumptionsRequest.applyRequestMapper(function, baseRequest);
			}
			case 1: {
				return GetMonthlyGasConsumptionsRequest.applyResponseMapper(function, baseRequest);
			}
			case 2: {
				return GetMonthlyElecHeatingConsumptionsRequest.applyRequestMapper(function, baseRequest);
			}
			case 3: {
				return GetMonthlyElecHeatingConsumptionsRequest.applyResponseMapper(function, baseRequest);
			}
			case 4: {
				// Kinds 4 to 7 cover all four news helpers, in the order request, result,
				// response, error.
				return GetNewsFromRequest.applyRequestMapper(function, baseRequest);
			}
			case 5: {
				return GetNewsFromRequest.applyResultMapper(function, baseRequest);
			}
			case 6: {
				return GetNewsFromRequest.applyResponseMapper(function, baseRequest);
			}
			case 7: {
				return GetNewsFromRequest.applyErrorMapper(function, baseRequest);
			}
			case 8: {
				// Kinds 8 to 11 go in the order request, error, result, response, which differs
				// from the news block.
				return PostCalculerCleTelefactRequest.applyRequestMapper(function, baseRequest);
			}
			case 9: {
				return PostCalculerCleTelefactRequest.applyErrorMapper(function, baseRequest);
			}
			case 10: {
				return PostCalculerCleTelefactRequest.applyResultMapper(function, baseRequest);
			}
			case 11: {
				return PostCalculerCleTelefactRequest.applyResponseMapper(function, baseRequest);
			}
			case 12: {
				// Kinds 12 to 14 go in the order response, result, request, so a kind's helper
				// cannot be guessed from the pattern of its neighbours.
				return PostVisualiserCalendrierPaiementRequest.applyResponseMapper(function, baseRequest);
			}
			case 13: {
				return PostVisualiserCalendrierPaiementRequest.applyResultMapper(function, baseRequest);
			}
			case 14: {
				return PostVisualiserCalendrierPaiementRequest.applyRequestMapper(function, baseRequest);
			}
			case 15: {
				// Kinds 15 to 18 go in the order response, result, request, error.
				return PostVisualiserInformationsMensSansSurpriseRequest.applyResponseMapper(function, baseRequest);
			}
			case 16: {
				return PostVisualiserInformationsMensSansSurpriseRequest.applyResultMapper(function, baseRequest);
			}
			case 17: {
				return PostVisualiserInformationsMensSansSurpriseRequest.applyRequestMapper(function, baseRequest);
			}
			case 18: {
				return PostVisualiserInformationsMensSansSurpriseRequest.applyErrorMapper(function, baseRequest);
			}
			case 19: {
				// Kinds 19 to 21 go in the order response, error, request; this class has no
				// result helper here.
				return PostEstimerFactureEtLectureCSPromotionRequest.applyResponseMapper(function, baseRequest);
			}
			case 20: {
				return PostEstimerFactureEtLectureCSPromotionRequest.applyErrorMapper(function, baseRequest);
			}
			case 21: {
				return PostEstimerFactureEtLectureCSPromotionRequest.applyRequestMapper(function, baseRequest);
			}
			case 22: {
				// Kind 22 is the only one for relocation slides.
				return GetRelocationSlideFromRequest.applyRequestMapper(function, baseRequest);
			}
			case 23: {
				// Kinds 23 and 24 use the source and entity lambdas instead of request or response
				// mappers.
				return GetRemovedConsumptionsFromRequest.applySourceLambda(function, baseRequest);
			}
			case 24: {
				return GetRemovedConsumptionsFromRequest.applyEntityLambda(function, baseRequest);
			}
			case 25: {
				// Kind 25 is the only one for the satisfaction survey, and it maps the response.
				return SatisfactionSurveyRequest.applyResponseMapper(function, baseRequest);
			}
			case 26: {
				// Kind 26 flat-maps and kind 27 maps, both through the season search helpers.
				return GetSeasonSearchRequest.applyFlatMapper(function, baseRequest);
			}
			case 27: {
				return GetSeasonSearchRequest.applyMapper(function, baseRequest);
			}
			case 28: {
				// Kind 28 maps the request for subscribing to or cancelling a service.
				return PostSouscrireResilierFeRequest.applyRequestMapper(function, baseRequest);
			}
			default: {
				// Covers kind 29 and every value out of range, negatives included.
				return PostSouscrireResilierFeRequest.applyResponseMapper(function, baseRequest);
			}
		}
	}
}
