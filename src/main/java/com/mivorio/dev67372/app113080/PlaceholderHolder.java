package com.mivorio.dev67372.app113080;

// Empty placeholder class.
final class PlaceholderHolder {}
