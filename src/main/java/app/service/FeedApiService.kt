package app.service

import app.repository.FeedRepository

/** The feed's API service is the feed repository, which holds the API's calls. */
typealias FeedApiService = FeedRepository
