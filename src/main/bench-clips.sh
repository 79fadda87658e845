#!/usr/bin/env bash
# Makes the on-device benchmark's clips (the files that assets/bench/manifest.json lists) in OUTDIR,
# as the README says: each word a steady tone at its pitch from assets/model/words.txt, words parted
# by silence, 0.5 s of silence before and 1.0 s after, 16 kHz mono PCM16 with a 44-byte header.
# The build runs it (Debian's sox) and packs the clips with the other assets.
set -euo pipefail
out=${1:?usage: bench-clips.sh OUTDIR}
words=$(dirname "$0")/assets/model/words.txt
fmt=(-r 16000 -b 16 -c 1 -e signed-integer)
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
mkdir -p "$out"

# part WORD SECONDS FILE: one tone, silence for "_", or white noise of volume V for "noise=V".
part() {
  case $1 in
    _) sox -D -n "${fmt[@]}" "$3" trim 0 "$2" ;;
    noise=*) sox -D -R -n "${fmt[@]}" "$3" synth "$2" whitenoise vol "${1#noise=}" ;;
    *) sox -D -n "${fmt[@]}" "$3" synth "$2" sine "$(awk -v w="$1" '$1==w {print $2}' "$words")" vol 0.5 ;;
  esac
}

# clip FILE "PART PART ..." [NOISE]: the parts between the silences, mixed with white noise of volume NOISE.
clip() {
  local i=0 files=()
  for p in _:0.5 $2 _:1.0; do
    part "${p%%:*}" "${p##*:}" "$tmp/$i.wav"; files+=("$tmp/$i.wav"); i=$((i+1))
  done
  sox -D "${files[@]}" "${fmt[@]}" "$tmp/clip.wav"
  if [ -n "${3:-}" ]; then
    sox -D -R -n "${fmt[@]}" "$tmp/noise.wav" synth "$(soxi -D "$tmp/clip.wav")" whitenoise vol "$3"
    sox -D -m -v 1 "$tmp/clip.wav" -v 1 "$tmp/noise.wav" "${fmt[@]}" "$out/$1"
  else
    cp "$tmp/clip.wav" "$out/$1"
  fi
}

clip hey_enigma_noisy_1.wav "hey:0.25 _:0.15 enigma:0.45" 0.15
clip hey_enigma_1.wav       "hey:0.25 _:0.15 enigma:0.45"
clip hi_enigma_2.wav        "hi:0.2 _:0.12 enigma:0.4"
clip hey_emma_1.wav         "hey:0.25 _:0.15 emma:0.45"
clip hey_in_a_minute_2.wav  "hey:0.2 _:0.12 a:0.2 _:0.12 minute:0.4"
clip it_is_enigma_1.wav     "it:0.25 _:0.12 is:0.25 _:0.3 enigma:0.45"
clip what_is_enigma_2.wav   "what:0.2 _:0.12 is:0.2 _:0.3 enigma:0.4"
clip what_time_is_it_1.wav  "what:0.3 _:0.15 time:0.3 _:0.15 is:0.3 _:0.15 it:0.3"
clip tell_me_a_joke_2.wav   "tell:0.25 _:0.12 me:0.25 _:0.12 a:0.25 _:0.12 joke:0.25"
clip fan_noise.wav          "noise=0.3:2.0"
