/*
 * Redirection outcomes for the helpful-challenges flow, modelled as a class hierarchy rather than
 * an enum. None, Home and Subscription are direct leaves, and OutOfPlace and OutOfDate sit under
 * the abstract Error branch. Each leaf exposes one shared instance, built in its static block when
 * the class is first initialised. A check against Error matches either error leaf, while the other
 * leaves are matched by their own type.
 */
package com.zalvonex.edfetmoi.presentation.navigation.helpfulchallenges;

public abstract class HelpfulChallengesRedirectionType {

	public static final class None extends HelpfulChallengesRedirectionType {

		public static final HelpfulChallengesRedirectionType.None instance;

		static {
			instance = new HelpfulChallengesRedirectionType.None();
		}

	}

	public static final class Home extends HelpfulChallengesRedirectionType {

		public static final HelpfulChallengesRedirectionType.Home instance;

		static {
			instance = new HelpfulChallengesRedirectionType.Home();
		}

	}

	public static final class Subscription extends HelpfulChallengesRedirectionType {

		public static final HelpfulChallengesRedirectionType.Subscription instance;

		static {
			instance = new HelpfulChallengesRedirectionType.Subscription();
		}

	}

	/**
	 * Being abstract, Error has no instance of its own; only its two nested leaves carry
	 * instances.
	 */
	public static abstract class Error extends HelpfulChallengesRedirectionType {

		public static final class OutOfPlace extends HelpfulChallengesRedirectionType.Error {

			public static final HelpfulChallengesRedirectionType.Error.OutOfPlace instance;

			static {
				instance = new HelpfulChallengesRedirectionType.Error.OutOfPlace();
			}

		}

		public static final class OutOfDate extends HelpfulChallengesRedirectionType.Error {

			public static final HelpfulChallengesRedirectionType.Error.OutOfDate instance;

			static {
				instance = new HelpfulChallengesRedirectionType.Error.OutOfDate();
			}

		}

	}

}
